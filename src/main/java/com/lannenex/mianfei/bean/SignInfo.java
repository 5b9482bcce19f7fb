/*
 * Plain serializable sign-in entry. Unlike SignInBean, its number and status are stored and
 * returned as ints, so no parsing or defaults apply and unset ints read as 0. The id, sign-in time
 * and user id are strings passed through unchanged.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;

public class SignInfo implements Serializable {
    private String id;
	private String signInTime;
    private int signNo;
    private int signStatus;
	private String userId;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

	public String getSignInTime() {
		return this.signInTime;
	}

	public void setSignInTime(String signInTime) {
		this.signInTime = signInTime;
	}

    public int getSignNo() {
        return this.signNo;
    }

    public void setSignNo(int signNo) {
        this.signNo = signNo;
    }

    public int getSignStatus() {
        return this.signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

	public String getUserId() {
		return this.userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
