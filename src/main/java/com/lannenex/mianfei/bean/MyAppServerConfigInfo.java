/*
 * Holds server-supplied configuration values, all stored as strings, and parses most of them into
 * int or long on read. Each numeric getter uses TextUtils.isEmpty, so null or empty yields a
 * default. That default is 0 in most cases, but showGame defaults to 1 and forceAdICount to 4. The
 * four canShow methods combine the master value switch with one per-type ad switch, and both must
 * read 0 for that ad type to be allowed. Getters parse on every call, so a malformed string is
 * accepted when set but throws NumberFormatException at each read.
 */
package com.lannenex.mianfei.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 服务器的配置信息
 */
public class MyAppServerConfigInfo implements Serializable {
    /**
     * codeVersion, id, ispStatus and type are returned as raw strings, with no parsing or default.
     */
    private String codeVersion;
    /** 广告开关总控制 */
    private String value;
    private String id;
    private String sendCoupon;
    private String showAliBounced;
    /** 开启游戏 */
    private String showGame;
    private String showBounced;
    private String ispStatus;
    private String provinceStatus;
    private String delayTime;
    private String goPay;
    private String insertScreenAdTime;
    private String wholeInsertScreenAdTime;
    private String type;
    private String forceAdICount;
    private String openScreenAd;
    /**
     * 视频广告
     */
    private String videoAd;
    /**
     * 内部插屏广告，0开 其他关
     */
    private String insertScreenAd;
    /**
     * 信息流
     */
    private String infoStreamAd;
    /**
     * 开屏
     */
    private String splashStatus;
    /**
     * 开屏展示概率
     */
    private String splashTabShowRate;
    private String firstGoMigu;
    private String showSign;
    /**
     * 是否显示首页的按钮
     */
    private String showFirstButton;

    public String getCodeVersion() {
        return this.codeVersion;
    }

    public long getDelayTime() {
        // Long.parseLong accepts a leading minus sign, so a negative delay passes through
        // unchanged; "1500" yields 1500L.
        return TextUtils.isEmpty(this.delayTime) ? 0L : Long.parseLong(this.delayTime);
    }

    public int getFirstGoMigu() {
        return TextUtils.isEmpty(this.firstGoMigu) ? 0 : Integer.parseInt(this.firstGoMigu);
    }

    public int getForceAdICount() {
        // Unlike most getters here, an empty value falls back to 4, not 0; "2" yields 2.
        return TextUtils.isEmpty(this.forceAdICount) ? 4 : Integer.parseInt(this.forceAdICount);
    }

    public int getGoPay() {
        return TextUtils.isEmpty(this.goPay) ? 0 : Integer.parseInt(this.goPay);
    }

    public String getId() {
        return this.id;
    }

    public int getInfoStreamAd() {
        return TextUtils.isEmpty(this.infoStreamAd) ? 0 : Integer.parseInt(this.infoStreamAd);
    }

    public int getInsertScreenAd() {
        // Because an empty value defaults to 0, a missing insertScreenAd also counts as on.
        return TextUtils.isEmpty(this.insertScreenAd) ? 0 : Integer.parseInt(this.insertScreenAd);
    }

    public long getInsertScreenAdTime() {
        return TextUtils.isEmpty(this.insertScreenAdTime) ? 0L : Long.parseLong(this.insertScreenAdTime);
    }

    public String getIspStatus() {
        return this.ispStatus;
    }

    public int getOpenScreenAd() {
        return TextUtils.isEmpty(this.openScreenAd) ? 0 : Integer.parseInt(this.openScreenAd);
    }

    public int getProvinceStatus() {
        return TextUtils.isEmpty(this.provinceStatus) ? 0 : Integer.parseInt(this.provinceStatus);
    }

    public int getSendCoupon() {
        return TextUtils.isEmpty(this.sendCoupon) ? 0 : Integer.parseInt(this.sendCoupon);
    }

    public int getShowAliBounced() {
        return TextUtils.isEmpty(this.showAliBounced) ? 0 : Integer.parseInt(this.showAliBounced);
    }

    public int getShowBounced() {
        return TextUtils.isEmpty(this.showBounced) ? 0 : Integer.parseInt(this.showBounced);
    }

    public int getShowFirstButton() {
        return TextUtils.isEmpty(this.showFirstButton) ? 0 : Integer.parseInt(this.showFirstButton);
    }

    public int getShowGame() {
        // Defaults to 1 when empty, the only getter here with that default.
        return TextUtils.isEmpty(this.showGame) ? 1 : Integer.parseInt(this.showGame);
    }

    public int getShowSign() {
        return TextUtils.isEmpty(this.showSign) ? 0 : Integer.parseInt(this.showSign);
    }

    public int getSplashStatus() {
        // Parsed on its own; canShowScreenAD does not consult it.
        return TextUtils.isEmpty(this.splashStatus) ? 0 : Integer.parseInt(this.splashStatus);
    }

    public int getSplashTabShowRate() {
        // Parsed as a plain int with no range check and returned as sent.
        return TextUtils.isEmpty(this.splashTabShowRate) ? 0 : Integer.parseInt(this.splashTabShowRate);
    }

    public String getType() {
        return this.type;
    }

    public int getValue() {
        // Master switch read by all four canShow methods; any nonzero value disables all of them.
        return TextUtils.isEmpty(this.value) ? 0 : Integer.parseInt(this.value);
    }

    public int getVideoAd() {
        return TextUtils.isEmpty(this.videoAd) ? 0 : Integer.parseInt(this.videoAd);
    }

    public long getWholeInsertScreenAdTime() {
        // Parsed independently of insertScreenAdTime; neither value limits the other here.
        return TextUtils.isEmpty(this.wholeInsertScreenAdTime) ? 0L : Long.parseLong(this.wholeInsertScreenAdTime);
    }

    public boolean canShowFeedAd() {
        // Example: value "0" and a null infoStreamAd give 0 and 0, so the result is true. Value
        // "1" gives false whatever infoStreamAd holds. Short-circuit evaluation skips parsing
        // infoStreamAd once value is nonzero, so a malformed infoStreamAd does not throw then.
        return getValue() == 0 && getInfoStreamAd() == 0;
    }

    public boolean canShowInnerAD() {
        // Same rule as canShowFeedAd, with insertScreenAd as the per-type switch.
        return getValue() == 0 && getInsertScreenAd() == 0;
    }

    public boolean canShowScreenAD() {
        // Uses openScreenAd as the per-type switch, not splashStatus.
        return getValue() == 0 && getOpenScreenAd() == 0;
    }

    public boolean canShowVideoAD() {
        // Uses videoAd as the per-type switch under the same master value.
        return getValue() == 0 && getVideoAd() == 0;
    }

    public void setCodeVersion(String codeVersion) {
        // Setters store the string unchecked; none of them parse or trim.
        this.codeVersion = codeVersion;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setFirstGoMigu(String firstGoMigu) {
        this.firstGoMigu = firstGoMigu;
    }

    public void setForceAdICount(String forceAdICount) {
        this.forceAdICount = forceAdICount;
    }

    public void setGoPay(String goPay) {
        this.goPay = goPay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoStreamAd(String infoStreamAd) {
        this.infoStreamAd = infoStreamAd;
    }

    public void setInsertScreenAd(String insertScreenAd) {
        this.insertScreenAd = insertScreenAd;
    }

    public void setInsertScreenAdTime(String insertScreenAdTime) {
        this.insertScreenAdTime = insertScreenAdTime;
    }

    public void setIspStatus(String ispStatus) {
        this.ispStatus = ispStatus;
    }

    public void setOpenScreenAd(String openScreenAd) {
        this.openScreenAd = openScreenAd;
    }

    public void setProvinceStatus(String provinceStatus) {
        this.provinceStatus = provinceStatus;
    }

    public void setSendCoupon(String sendCoupon) {
        this.sendCoupon = sendCoupon;
    }

    public void setShowAliBounced(String showAliBounced) {
        this.showAliBounced = showAliBounced;
    }

    public void setShowBounced(String showBounced) {
        this.showBounced = showBounced;
    }

    public void setShowFirstButton(String showFirstButton) {
        this.showFirstButton = showFirstButton;
    }

    public void setShowGame(String showGame) {
        this.showGame = showGame;
    }

    public void setShowSign(String showSign) {
        this.showSign = showSign;
    }

    public void setSplashStatus(String splashStatus) {
        this.splashStatus = splashStatus;
    }

    public void setSplashTabShowRate(String splashTabShowRate) {
        this.splashTabShowRate = splashTabShowRate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        // A non-numeric value here fails only later, when getValue or any canShow method runs.
        this.value = value;
    }

    public void setVideoAd(String videoAd) {
        this.videoAd = videoAd;
    }

    public void setWholeInsertScreenAdTime(String wholeInsertScreenAdTime) {
        this.wholeInsertScreenAdTime = wholeInsertScreenAdTime;
    }
}
