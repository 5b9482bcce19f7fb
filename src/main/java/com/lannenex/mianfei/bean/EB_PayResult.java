/*
 * Holds one int code set by the constructor; this class is not Serializable.
 */
package com.lannenex.mianfei.bean;

public class EB_PayResult {
    public int code = 0;

    public EB_PayResult(int code) {
        this.code = code;
    }
}
