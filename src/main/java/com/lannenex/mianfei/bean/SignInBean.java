/*
 * Holds a sign-in record whose numeric fields arrive as strings and are parsed only when read.
 * Each int getter returns 0 for an empty or null string, except getCheckStatus, which returns 1. A
 * non-numeric string throws NumberFormatException.
 */
package com.lannenex.mianfei.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SignInBean implements Serializable {
    /**
     * Kept as raw text; callers see it only through the parsing getter, e.g. "7" gives 7.
     */
    private String checkAllCount;
    private String checkDetailCount;
    private String checkNo;
    private String checkStatus;
    private String id;
    private String todayStatus;
    private String userId;

    public int getCheckAllCount() {
        return TextUtils.isEmpty(this.checkAllCount) ? 0 : Integer.parseInt(this.checkAllCount);
    }

    public void setCheckAllCount(String checkAllCount) {
        this.checkAllCount = checkAllCount;
    }

    public int getCheckDetailCount() {
        return TextUtils.isEmpty(this.checkDetailCount) ? 0 : Integer.parseInt(this.checkDetailCount);
    }

    public void setCheckDetailCount(String checkDetailCount) {
        this.checkDetailCount = checkDetailCount;
    }

    public int getCheckNo() {
        return TextUtils.isEmpty(this.checkNo) ? 0 : Integer.parseInt(this.checkNo);
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    /**
     * Empty or null defaults to 1 rather than 0, so a record with no status set reads as status 1.
     */
    public int getCheckStatus() {
        return TextUtils.isEmpty(this.checkStatus) ? 1 : Integer.parseInt(this.checkStatus);
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTodayStatus() {
        return TextUtils.isEmpty(this.todayStatus) ? 0 : Integer.parseInt(this.todayStatus);
    }

    public void setTodayStatus(String todayStatus) {
        this.todayStatus = todayStatus;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
