/*
 * Plain serializable record of one reward message: the sender's icon path, nickname and text, plus
 * the paid amount and time, all kept as strings. Getters and setters pass values through with no
 * parsing or checks, so callers get back exactly what was set, including null.
 */
package com.lannenex.mianfei.bean;

import java.io.Serializable;

public class VideoRewardBarrageInfo implements Serializable {
    private String iconPath;
    private String message;
    private String nikeName;
    private String payMoney;
    private String payTime;

    public String getIconPath() {
        return this.iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getPayTime() {
        return this.payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
