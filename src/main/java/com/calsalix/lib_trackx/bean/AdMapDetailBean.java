/*
 * Gson model of one ad detail block: a string map under adId and four lists, one per ad format.
 * Each list item pairs an ad-unit string with an advKey. The item types are static nested classes,
 * so Gson can create them without an enclosing instance.
 */
package com.calsalix.lib_trackx.bean;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class AdMapDetailBean {
    /**
     * The JSON object under adId is read as string-to-string pairs. When a key is absent from the
     * JSON, Gson leaves this field null, and the same holds for each list below.
     */
    @SerializedName("adId")
    public HashMap<String, String> appIdMap;
    @SerializedName("interstitialAll") // 插屏
    public List<InterstitialDetailBean> interstitialList;
    @SerializedName("nativeAll") // 原生
    public List<NativeDetailBean> nativeList;
    @SerializedName("rewardAll")
    public List<RewardDetailBean> rewardList;
    @SerializedName("splashAll")
    public List<SplashDetailBean> splashList;

    @Override
    public String toString() {
        // Each list prints through its elements' toString. A splash list holding one item shows as
        // [a1||k].
        return "AdMapDetailBean{" +
                "appIdMap=" + appIdMap +
                ", interstitialList=" + interstitialList +
                ", nativeList=" + nativeList +
                ", rewardList=" + rewardList +
                ", splashList=" + splashList +
                '}';
    }

    /**
     * Each nested item class prints as its ad value, then ||, then advKey. For example, adSplash
     * "a1" with advKey "k" gives a1||k, and a missing value prints as null||k.
     */
    public static class SplashDetailBean {
        @SerializedName("adSplash")
        public String adSplash;
        @SerializedName("advKey")
        public String advKey;

        @Override
        public String toString() {
            return adSplash + "||" + advKey;
        }
    }

    public static class InterstitialDetailBean {
        @SerializedName("adInterstitial")
        public String adInterstitial;
        @SerializedName("advKey")
        public String advKey;

        @Override
        public String toString() {
            return adInterstitial + "||" + advKey;
        }
    }

    public static class RewardDetailBean {
        @SerializedName("adReward")
        public String adReward;
        @SerializedName("advKey")
        public String advKey;

        @Override
        public String toString() {
            return adReward + "||" + advKey;
        }
    }

    public static class NativeDetailBean {
        @SerializedName("adNative")
        public String adNative;
        @SerializedName("advKey")
        public String advKey;

        @Override
        public String toString() {
            return adNative + "||" + advKey;
        }
    }
}
