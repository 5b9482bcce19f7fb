/*
 * Gson model holding one app id and one ad-unit id per ad format. Each Java field name differs
 * from the JSON key in its annotation, so JSON is matched by the annotation value.
 */
package com.calsalix.lib_trackx.bean;

import com.google.gson.annotations.SerializedName;

public class AdBean {
    // 广告id
    @SerializedName("appId")
    public String appId;
    /**
     * The JSON key encourageId fills rewardId, so renaming the Java field is harmless but the
     * annotation text must stay.
     */
    @SerializedName("encourageId")
    public String rewardId;
    @SerializedName("infoStreamId")
    public String nativeId;
    @SerializedName("insertId")
    public String interstitialId;
    /**
     * Unlike the other camelCase keys, this one is snake_case: screen_id.
     */
    @SerializedName("screen_id")
    public String splashId;

    @Override
    public String toString() {
        return "AdBean{" +
                "appId='" + appId + '\'' +
                ", rewardId='" + rewardId + '\'' +
                ", nativeId='" + nativeId + '\'' +
                ", interstitialId='" + interstitialId + '\'' +
                ", splashId='" + splashId + '\'' +
                '}';
    }

}
