/*
 * Per-app traffic totals for mobile and Wi-Fi, each by day and by month, together with the app's
 * name, package name and icon.
 */
package com.lannenex.mianfei.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class TrafficAppInfo implements Serializable {
    public Drawable drawable;
    public long mobileTrafficOfDay;
    public long mobileTrafficOfMonth;
    public String name;
    public String packageName;
    public long wifiTrafficOfDay;
    public long wifiTrafficOfMonth;
}
