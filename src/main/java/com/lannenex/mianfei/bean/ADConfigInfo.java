/*
 * Holds ad configuration values as plain strings, with one getter and one setter for each. Five
 * getters substitute a fixed literal when their field is null or empty, so they never return null:
 * getAppId, getEncourageId, getInfoStreamId, getInsertId and getScreenId. Every other getter
 * returns the field as stored, including null. No value is parsed or validated, and the setters
 * accept any string.
 */
package com.lannenex.mianfei.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 广告配置信息
 */
public class ADConfigInfo implements Serializable {
    private String androidVersionCode;
    private String appId;
    /**
     * The switch fields stay raw strings with no default, so a switch that was never set reads as
     * null.
     */
    private String appSwitch;
    private String applicationId;
    private String bookSwitch;
    private String channel;
    private String id;
    private String encourageId;
    private String infoStreamId;
    private String insertId;
    private String projectName;
    private String screenId;
    private String videoSwitch;

    public String getAndroidVersionCode() {
        return this.androidVersionCode;
    }

    public String getAppId() {
        // TextUtils.isEmpty treats null and "" alike, so both give the literal. A blank " " is not
        // empty and is returned unchanged.
        return TextUtils.isEmpty(this.appId) ? "YOUR_APP_ID" : this.appId;
    }

    public String getAppSwitch() {
        return this.appSwitch;
    }

    public String getApplicationId() {
        return this.applicationId;
    }

    public String getBookSwitch() {
        return this.bookSwitch;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getEncourageId() {
        // Follows the same fallback rule as getAppId: an empty encourageId yields the literal, and
        // a set one is returned as is.
        return TextUtils.isEmpty(this.encourageId) ? "YOUR_REWARD_AD_ID" : this.encourageId;
    }

    public String getId() {
        return this.id;
    }

    public String getInfoStreamId() {
        return TextUtils.isEmpty(this.infoStreamId) ? "YOUR_FEED_AD_ID" : this.infoStreamId;
    }

    public String getInsertId() {
        return TextUtils.isEmpty(this.insertId) ? "YOUR_INTERSTITIAL_AD_ID" : this.insertId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getScreenId() {
        return TextUtils.isEmpty(this.screenId) ? "YOUR_SPLASH_AD_ID" : this.screenId;
    }

    public String getVideoSwitch() {
        return this.videoSwitch;
    }

    public void setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    public void setAppId(String appId) {
        // Storing null or "" here does not clear the ID for readers, because getAppId then returns
        // its literal.
        this.appId = appId;
    }

    public void setAppSwitch(String appSwitch) {
        this.appSwitch = appSwitch;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBookSwitch(String bookSwitch) {
        this.bookSwitch = bookSwitch;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEncourageId(String encourageId) {
        this.encourageId = encourageId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoStreamId(String infoStreamId) {
        this.infoStreamId = infoStreamId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch;
    }
}
