/*
 * Serializable holder of three strings: authorization, phone number and user id. They are
 * reachable as public fields and through getters and setters, which work on the same fields
 * without checks.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    public String authorization;
    public String phoneNum;
    public String userId;

    public String getAuthorization() {
        return this.authorization;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
