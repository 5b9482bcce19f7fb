/*
 * Serializable carrier of one string code, passed in through the constructor.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;

public class EB_WxLoginCode implements Serializable {
    public String code;

    public EB_WxLoginCode(String code) {
        this.code = code;
    }
}
