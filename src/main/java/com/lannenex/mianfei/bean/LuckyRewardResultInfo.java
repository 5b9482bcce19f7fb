/*
 * Keeps the type and the reward amount as strings and parses them on each read.
 */
package com.lannenex.mianfei.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 游戏抽取奖励结果
 */
public class LuckyRewardResultInfo implements Serializable {
    /** 类型 1 红包 ，2 积分 */
    private String type;
    /** 相应数值，根据type字段确认，如果为红包，则为红包的具体数额 */
    private String rewardNumerical;

    public double getRewardNumerical() {
        // Null or empty gives 0, and "12.5" gives 12.5. A malformed string throws
        // NumberFormatException.
        return TextUtils.isEmpty(rewardNumerical) ? 0 : Double.parseDouble(rewardNumerical);
    }

    public int getType() {
        // Null or empty falls back to 2; non-numeric text throws.
        return TextUtils.isEmpty(type) ? 2 : Integer.parseInt(type);
    }

    public void setRewardNumerical(String rewardNumerical) {
        this.rewardNumerical = rewardNumerical;
    }

    public void setType(String type) {
        this.type = type;
    }
}
