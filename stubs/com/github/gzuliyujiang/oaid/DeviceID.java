// Stand-in for Android_CN_OAID's DeviceID: no OAID provider here, so getOAID answers onOAIDGetError on the main looper.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceID {
    static Application application;
    static String clientId = "";

    public static void getOAID(Context context, final IGetter getter) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getter.onOAIDGetError(new RuntimeException("OAID unsupported: no OAID provider"));
            }
        });
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** A random UUID, made once and kept in SharedPreferences. */
    public static String getGUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String guid = prefs.getString("guid", null);
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            prefs.edit().putString("guid", guid).apply();
        }
        return guid;
    }

    /** A UUID derived from the device's Build fields, the same on every call. */
    public static String getPseudoID() {
        String fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(fields.getBytes()).toString();
    }

    public static String getWidevineID() {
        return "";
    }

    /** The IMEI/MEID, which Android 10 and later no longer hand to apps. */
    public static String getUniqueID(Context context) {
        return "";
    }

    /** The id register() settled on: the unique id, else the OAID once it arrives; "" until then. */
    public static String getClientId() {
        return clientId;
    }
}
