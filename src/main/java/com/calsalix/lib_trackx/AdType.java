package com.calsalix.lib_trackx;

/**
 * The kind of ad reported; its name goes out as "adType". The order is the number the app's
 * report calls pass: 0 splash, 1 native (feed), 2 interstitial, 3 reward video.
 */
public enum AdType {
    SPLASH, NATIVE, INTERSTITIAL, REWARD
}
