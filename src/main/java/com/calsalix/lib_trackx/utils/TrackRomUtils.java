package com.calsalix.lib_trackx.utils;

import android.os.Build;

public class TrackRomUtils {

    /**
     * The ROM's name as its maker reports it (e.g. "Xiaomi" for MIUI, "HUAWEI" for EMUI).
     */
    public static String getName() {
        return Build.MANUFACTURER;
    }
}
