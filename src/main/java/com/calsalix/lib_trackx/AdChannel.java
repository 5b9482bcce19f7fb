package com.calsalix.lib_trackx;

import java.util.Locale;

/**
 * The store channel the app was published to. toString gives the lower-case name, which is what
 * the track server and the header receive, e.g. "xiaomi".
 */
public enum AdChannel {
    XIAOMI;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
