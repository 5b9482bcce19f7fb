/*
 * Returns the device brand and model strings straight from android.os.Build.
 */
package com.calsalix.lib_trackx.utils;

import android.os.Build;

public class DeviceUtils {

    /** 设备品牌，如 Xiaomi */
    public static String getBrand() {
        return Build.BRAND;
    }

    /** 设备型号 */
    public static String getModel() {
        return Build.MODEL;
    }
}
