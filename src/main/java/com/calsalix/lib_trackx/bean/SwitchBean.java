/*
 * Gson model of status settings, each held as a raw String. It reads the same splashStatus,
 * reportStatus and reportIdStatus keys as OpenBean, and adds one flag per ad format.
 */
package com.calsalix.lib_trackx.bean;

import com.google.gson.annotations.SerializedName;

public class SwitchBean {
    /**
     * Unlike the value field in OpenBean, which reads the JSON key switch, this field reads the
     * key value.
     */
    @SerializedName("value")
    public String value;

    @SerializedName("splashStatus")
    public String splashStatus;

    /**
     * The ad-format flags use their own key names, infoStreamAd, insertScreenAd and videoAd, not
     * the ones used by AdBean.
     */
    @SerializedName("infoStreamAd")
    public String infoStreamAd;

    @SerializedName("insertScreenAd")
    public String insertScreenAd;

    @SerializedName("videoAd")
    public String videoAd;

    @SerializedName("reportStatus")
    public String reportStatus;

    @SerializedName("reportIdStatus")
    public String reportIdStatus;

    /**
     * Single-quotes every field, so a null prints as 'null' and an empty string as ''.
     */
    @Override
    public String toString() {
        return "SwitchBean{" +
                "value='" + value + '\'' +
                ", splashStatus='" + splashStatus + '\'' +
                ", infoStreamAd='" + infoStreamAd + '\'' +
                ", insertScreenAd='" + insertScreenAd + '\'' +
                ", videoAd='" + videoAd + '\'' +
                ", reportStatus='" + reportStatus + '\'' +
                ", reportIdStatus='" + reportIdStatus + '\'' +
                '}';
    }
}
