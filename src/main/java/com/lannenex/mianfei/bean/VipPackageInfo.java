/*
 * Describes one VIP package. Both prices are stored as strings in hundredths and converted on
 * read: the getter parses the string, divides it by 100 through BigDecimal and rounds half-up to
 * two decimals. memRight is parsed without scaling.
 */
package com.lannenex.mianfei.bean;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * VIP套餐包
 */
public class VipPackageInfo {

    private int id;
    private String memDesc;
    private String todayPrice;
    private String originalPrice;
    private int type;
    private String memRight;

    /**
     * 下次续约价格
     */
    private Integer retentionPrice;

    public int getId() {
        return id;
    }

    public String getMemDesc() {
        return memDesc;
    }

    /**
     * Not divided by 100, unlike the two prices; empty or null gives 0.0.
     */
    public double getMemRight() {
        return TextUtils.isEmpty(this.memRight) ? 0d : Double.parseDouble(this.memRight);
    }

    public double getOriginalPrice() {
        return  TextUtils.isEmpty(this.originalPrice) ? 0 : divide(Double.parseDouble(this.originalPrice), 100d);
    }

    public Integer getRetentionPrice() {
        return retentionPrice;
    }

    public double getTodayPrice() {
        // Empty or null gives 0; e.g. "1990" gives 19.9.
        return  TextUtils.isEmpty(this.todayPrice) ? 0 : divide(Double.parseDouble(this.todayPrice), 100d);
    }

    public int getType() {
        return type;
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal form, so 1999.5 divided by 100 gives
     * 19.995, which rounds half-up to 20.0.
     */
    private static double divide(double value, double divisor) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.HALF_UP).doubleValue();
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setMemDesc(String memDesc) {
        this.memDesc = memDesc;
    }

    public void setMemRight(String memRight) {
        this.memRight = memRight;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setRetentionPrice(Integer retentionPrice) {
        this.retentionPrice = retentionPrice;
    }

    public void setTodayPrice(String todayPrice) {
        this.todayPrice = todayPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Shows the raw stored strings rather than the converted prices, and leaves out
     * retentionPrice.
     */
    @Override
    public String toString() {
        return "VipPackageInfo{" + "id=" +id + ", memDesc='" + memDesc + '\'' + ", todayPrice='" + todayPrice + '\'' + ", originalPrice='" + originalPrice + '\'' +", type=" + type
                + ", memRight='" + memRight + '\'' + '}';
    }
}
