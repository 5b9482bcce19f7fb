/*
 * Reports ad clicks and ad impressions to the SNAdSdk event manager, translating this library's
 * AdPlatform values into the SDK's own platform enum first. Both public methods log their
 * arguments, convert the platform and then call the event manager inside a try block. Any
 * Exception or Error raised there is discarded, so a failed report never reaches the caller. The
 * only shared state is the constant log tag.
 */
package com.calsalix.lib_trackx.utils;

import android.util.Log;
import android.view.View;

import com.sntech.ads.SNAdSdk;
import com.sntech.ads.api.event.SNEvent;
import com.calsalix.lib_trackx.AdPlatform;

public class Utils {
    private static final String TAG = "TrackX-Utils";

    public static void clickAd(String id, AdPlatform platform) {
        // Logging happens before the try block, so the attempt shows in the log even when
        // reporting then fails.
        Log.d(TAG, "clickAd: id" + id + ", " + platform);
        try {
            // If the conversion or the SDK call throws anything, it is caught and dropped: the
            // click goes unreported and the caller carries on normally.
            SNAdSdk.getEventManager().onAdClick(convert(platform), id);
        } catch (Exception | Error ignore) {
        }
    }

    /**
     * Maps each platform to the SDK constant of the same name by identity comparison, checked top
     * to bottom until one matches.
     */
    private static SNEvent.AdPlatform convert(AdPlatform platform) {
        if (platform == AdPlatform.FACEBOOK) {
            return SNEvent.AdPlatform.FACEBOOK;
        } else if (platform == AdPlatform.ADMOB) {
            return SNEvent.AdPlatform.ADMOB;
        } else if (platform == AdPlatform.INMOBI) {
            return SNEvent.AdPlatform.INMOBI;
        } else if (platform == AdPlatform.FLURRY) {
            return SNEvent.AdPlatform.FLURRY;
        } else if (platform == AdPlatform.APPLOVIN) {
            return SNEvent.AdPlatform.APPLOVIN;
        } else if (platform == AdPlatform.MOPUB) {
            return SNEvent.AdPlatform.MOPUB;
        } else if (platform == AdPlatform.CHARTBOOST) {
            return SNEvent.AdPlatform.CHARTBOOST;
        } else if (platform == AdPlatform.TAPJOY) {
            return SNEvent.AdPlatform.TAPJOY;
        } else if (platform == AdPlatform.IRONSOURCE) {
            return SNEvent.AdPlatform.IRONSOURCE;
        } else if (platform == AdPlatform.UNITY) {
            return SNEvent.AdPlatform.UNITY;
        } else if (platform == AdPlatform.VUNGLE) {
            return SNEvent.AdPlatform.VUNGLE;
        } else if (platform == AdPlatform.ADCOLONY) {
            return SNEvent.AdPlatform.ADCOLONY;
        } else if (platform == AdPlatform.JOOMOB) {
            return SNEvent.AdPlatform.JOOMOB;
        } else if (platform == AdPlatform.ONEWAY) {
            return SNEvent.AdPlatform.ONEWAY;
        } else if (platform == AdPlatform.JINSHANYUN) {
            return SNEvent.AdPlatform.JINSHANYUN;
        } else if (platform == AdPlatform.APPNEXT) {
            return SNEvent.AdPlatform.APPNEXT;
        } else if (platform == AdPlatform.NEND) {
            return SNEvent.AdPlatform.NEND;
        } else if (platform == AdPlatform.STARTAPP) {
            return SNEvent.AdPlatform.STARTAPP;
        } else if (platform == AdPlatform.SUPERAWESOME) {
            return SNEvent.AdPlatform.SUPERAWESOME;
        } else if (platform == AdPlatform.MYTARGET) {
            return SNEvent.AdPlatform.MYTARGET;
        } else if (platform == AdPlatform.MYOFFER) {
            return SNEvent.AdPlatform.MYOFFER;
        } else if (platform == AdPlatform.OGURY) {
            return SNEvent.AdPlatform.OGURY;
        } else if (platform == AdPlatform.FYBER) {
            return SNEvent.AdPlatform.FYBER;
        } else if (platform == AdPlatform.HUAWEI) {
            return SNEvent.AdPlatform.HUAWEI;
        } else if (platform == AdPlatform.HELIUM) {
            return SNEvent.AdPlatform.HELIUM;
        } else if (platform == AdPlatform.KIDOZ) {
            return SNEvent.AdPlatform.KIDOZ;
        } else if (platform == AdPlatform.PANGLE) {
            return SNEvent.AdPlatform.PANGLE;
        } else if (platform == AdPlatform.CSJ) {
            return SNEvent.AdPlatform.CSJ;
        } else if (platform == AdPlatform.YLH) {
            return SNEvent.AdPlatform.YLH;
        } else if (platform == AdPlatform.BQT) {
            return SNEvent.AdPlatform.BQT;
        } else if (platform == AdPlatform.KUAISHOU) {
            return SNEvent.AdPlatform.KUAISHOU;
        } else if (platform == AdPlatform.SIGMOB) {
            return SNEvent.AdPlatform.SIGMOB;
        } else if (platform == AdPlatform.MTG) {
            return SNEvent.AdPlatform.MTG;
        } else if (platform == AdPlatform.YKY) {
            return SNEvent.AdPlatform.YKY;
        } else if (platform == AdPlatform.GROMORE) {
            return SNEvent.AdPlatform.GROMORE;
        } else {
            return SNEvent.AdPlatform.UNKNOWN;
        }
    }

    /**
     * The eCPM arrives as a string and is parsed here before reporting. The view is handed to the
     * SDK as given.
     */
    public static void showAd(View view, String id, AdPlatform platform, String value) {
        Log.d(TAG, "showAd: id: " + id + ", " + platform + ", " + value);
        try {
            // A decimal string such as "1.25" becomes 1.25. A null value throws
            // NullPointerException, and text like "abc" or "" throws NumberFormatException. Both
            // are caught below, so that impression is not reported.
            double eCPM = Double.parseDouble(value);
            // Parsing comes first, so a bad value stops the impression before the SDK is called at
            // all.
            SNAdSdk.getEventManager().onAdShow(view, convert(platform), id, eCPM);
        } catch (Exception | Error ignore) {
        }
    }
}
