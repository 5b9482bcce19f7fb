/*
 * Keeps a money amount as text and parses it on read: empty or null gives 0.0, and "0.5" gives
 * 0.5.
 */
package com.lannenex.mianfei.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SeeVideoResult implements Serializable {
    private String money;

    public double getMoney() {
        return TextUtils.isEmpty(this.money) ? 0d : Double.parseDouble(this.money);
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
