/*
 * Mutable holder of header strings for the app and the device: package name, channel, device
 * identifiers, and OS and ROM version values. Every setter returns this, so values can be chained,
 * as in new HeadConfig().setPackageName(p).setChannel(c).setOaid(o). All fields start null and
 * stay null until their setter runs.
 */
package com.calsalix.lib_trackx.bean;

public class HeadConfig {
    private String packageName;
    private String channel;
    /**
     * deviceId, like every other field here, has both a getter and a chaining setter.
     */
    private String deviceId;

    public String getOaid() {
        return oaid;
    }

    /**
     * No setter validates its input, so null or empty strings are stored exactly as passed.
     */
    public HeadConfig setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public HeadConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public HeadConfig setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    /**
     * These fields are declared after some methods. Java does not depend on that placement, and
     * because none of them has an initializer, each starts null.
     */
    private String oaid;
    private String imei;
    private String deviceType;
    private String osVersion;
    /**
     * The version code is kept as a String like everything else, so callers convert a numeric code
     * before setting it.
     */
    private String androidVersionCode;
    private String androidSysVersion;
    private String romValue;

    public String getDeviceType() {
        return deviceType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    public String getAndroidSysVersion() {
        return androidSysVersion;
    }

    public String getRomValue() {
        return romValue;
    }

    public HeadConfig setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public HeadConfig setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
        return this;
    }

    public HeadConfig setAndroidSysVersion(String androidSysVersion) {
        this.androidSysVersion = androidSysVersion;
        return this;
    }

    public HeadConfig setRomValue(String romValue) {
        this.romValue = romValue;
        return this;
    }

    public String getImei() {
        return imei;
    }

    public HeadConfig setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public HeadConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public HeadConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }


    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Prints every field, quoting each value. An unset field therefore shows as 'null', and an
     * empty one as ''.
     */
    @Override
    public String toString() {
        return "HeadConfig{" +
                "packageName='" + packageName + '\'' +
                ", channel='" + channel + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", oaid='" + oaid + '\'' +
                ", imei='" + imei + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", androidVersionCode='" + androidVersionCode + '\'' +
                ", androidSysVersion='" + androidSysVersion + '\'' +
                ", romValue='" + romValue + '\'' +
                '}';
    }

}
