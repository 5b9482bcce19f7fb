/*
 * Models a payment order as Gson parses it; the nested OrderInfoBean holds the WeChat pay fields
 * and the Alipay order string. Its fields are private and have no setters, so only
 * reflection-based parsing fills them, and a key missing from the JSON leaves its field null.
 */
package com.lannenex.mianfei.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 支付订单；下单接口的内容直接解析为 OrderInfoBean
 */
public class OrderInofBean {

    /**
     * WeChat pay parameters, plus the Alipay order string in orderInfo.
     */
    public static class OrderInfoBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * package is a Java keyword, so the JSON key maps onto packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;
        private String orderInfo;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
