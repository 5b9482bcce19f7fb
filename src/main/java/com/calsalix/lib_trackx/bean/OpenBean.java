/*
 * Gson model of allocation and status settings. All values are kept as Strings, so a JSON number
 * or boolean arrives as its text form.
 */
package com.calsalix.lib_trackx.bean;

import com.google.gson.annotations.SerializedName;

public class OpenBean {
    @SerializedName("advAllocation")
    public String advAllocation;

    @SerializedName("ksAdvAllocation")
    public String ksAdvAllocation;

    @SerializedName("ykhAdvAllocation")
    public String ykhAdvAllocation;

    @SerializedName("reportStatus")
    public String reportStatus;

    @SerializedName("reportIdStatus")
    public String reportIdStatus;

    @SerializedName("splashStatus")
    public String splashStatus;


    /**
     * The JSON key switch is a Java keyword, so the field is named value and bound to that key
     * through the annotation.
     */
    @SerializedName("switch")
    public String value;
}
