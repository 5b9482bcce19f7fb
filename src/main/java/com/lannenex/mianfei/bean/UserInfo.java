/*
 * Holds a user's account data, with Gson mapping for the phone number key. Most numeric values are
 * kept as the raw strings they arrive as and are parsed only when a getter is called. An empty or
 * null string reads as 0, and a non-numeric one throws NumberFormatException from Integer.parseInt
 * or Double.parseDouble. Membership and visitor status are not returned as stored but computed
 * from other fields at each call.
 */
package com.lannenex.mianfei.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String alipayDrawout;
    private String billDayCount;
    private String currentGold;
    private String currentLuckRotary;
    private String currentMoney;
    private String guestStatus;
    private String iconPath;
    private long memberEnd;
    private long memberStart;
    private String memberStatus;
    private String nikeName;
    private String payMoney;
    private String payStatus;
    /**
     * Gson reads and writes this field under the JSON key phoNum, not phoneNum.
     */
    @SerializedName("phoNum")
    private String phoneNum;
    private String signMoney;
    private String signStatus;
    private String todayCorrectAdCount;
    private String todayGold;
    private String todayLuckRotary;
    private String todayReceiveStatus;
    private String userId;
    private String uuid;
    private boolean isVisitor = false;

    /**
     * Empty or null gives 0; e.g. "3" gives 3, while "3.0" would throw because Integer.parseInt
     * takes only whole numbers.
     */
    public int getAlipayDrawout() {
        return TextUtils.isEmpty(this.alipayDrawout) ? 0 : Integer.parseInt(this.alipayDrawout);
    }

    public void setAlipayDrawout(String alipayDrawout) {
        this.alipayDrawout = alipayDrawout;
    }

    public int getBillDayCount() {
        // Same empty-to-0 rule as the other int getters, written with the test inverted.
        return !TextUtils.isEmpty(this.billDayCount) ? Integer.parseInt(this.billDayCount) : 0;
    }

    public void setBillDayCount(String billDayCount) {
        this.billDayCount = billDayCount;
    }

    /**
     * Parsed as a double, so fractional amounts such as "12.75" keep their decimals; empty or null
     * gives 0.0.
     */
    public double getCurrentGold() {
        return TextUtils.isEmpty(this.currentGold) ? 0d : Double.parseDouble(this.currentGold);
    }

    public void setCurrentGold(String currentGold) {
        this.currentGold = currentGold;
    }

    public int getCurrentLuckRotary() {
        return TextUtils.isEmpty(this.currentLuckRotary) ? 0 : Integer.parseInt(this.currentLuckRotary);
    }

    public void setCurrentLuckRotary(String currentLuckRotary) {
        this.currentLuckRotary = currentLuckRotary;
    }

    public double getCurrentMoney() {
        return TextUtils.isEmpty(this.currentMoney) ? 0d : Double.parseDouble(this.currentMoney);
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }

    public int getGuestStatus() {
        return TextUtils.isEmpty(this.guestStatus) ? 0 : Integer.parseInt(this.guestStatus);
    }

    public void setGuestStatus(String guestStatus) {
        this.guestStatus = guestStatus;
    }

    public String getIconPath() {
        return this.iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    /**
     * getMemberStatus compares this value with System.currentTimeMillis, so it is treated there as
     * epoch milliseconds.
     */
    public long getMemberEnd() {
        return this.memberEnd;
    }

    public void setMemberEnd(long memberEnd) {
        this.memberEnd = memberEnd;
    }

    public long getMemberStart() {
        return this.memberStart;
    }

    public void setMemberStart(long memberStart) {
        this.memberStart = memberStart;
    }

    /**
     * Returns "1" only when the stored status is exactly "1" and memberEnd is still in the future.
     * For example, a stored "1" with memberEnd one hour ago gives "0", so an expired membership
     * reads as inactive without any setter being called.
     */
    public String getMemberStatus() {
        return ("1".equals(this.memberStatus) && (this.memberEnd > System.currentTimeMillis())) ? "1" : "0";
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getNikeName() {
        return this.nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getPayMoney() {
        return this.payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayStatus() {
        return this.payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Same double parsing as getCurrentGold: "1.5" gives 1.5, and empty or null gives 0.0.
     */
    public double getSignMoney() {
        return TextUtils.isEmpty(this.signMoney) ? 0d : Double.parseDouble(this.signMoney);
    }

    public void setSignMoney(String signMoney) {
        this.signMoney = signMoney;
    }

    public int getSignStatus() {
        return !TextUtils.isEmpty(this.signStatus) ? Integer.parseInt(this.signStatus) : 0;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public int getTodayCorrectAdCount() {
        return TextUtils.isEmpty(this.todayCorrectAdCount) ? 0 : Integer.parseInt(this.todayCorrectAdCount);
    }

    public void setTodayCorrectAdCount(String todayCorrectAdCount) {
        this.todayCorrectAdCount = todayCorrectAdCount;
    }

    public double getTodayGold() {
        return TextUtils.isEmpty(this.todayGold) ? 0d : Double.parseDouble(this.todayGold);
    }

    public void setTodayGold(String todayGold) {
        this.todayGold = todayGold;
    }

    public int getTodayLuckRotary() {
        return TextUtils.isEmpty(this.todayLuckRotary) ? 0 : Integer.parseInt(this.todayLuckRotary);
    }

    public void setTodayLuckRotary(String todayLuckRotary) {
        this.todayLuckRotary = todayLuckRotary;
    }

    public int getTodayReceiveStatus() {
        return TextUtils.isEmpty(this.todayReceiveStatus) ? 0 : Integer.parseInt(this.todayReceiveStatus);
    }

    public void setTodayReceiveStatus(String todayReceiveStatus) {
        this.todayReceiveStatus = todayReceiveStatus;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * True when getGuestStatus returns 0, which includes an empty or null guestStatus; any other
     * number, such as "1", gives false.
     */
    public boolean isVisitor() {
        return this.getGuestStatus() == 0;
    }

    public void setVisitor(boolean isVisitor) {
        this.isVisitor = isVisitor;
    }
}
