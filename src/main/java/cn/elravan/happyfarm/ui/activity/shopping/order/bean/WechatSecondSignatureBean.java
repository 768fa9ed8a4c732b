/*
 * Carries the signed payment fields under data, read through getters only.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.bean;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of zyHappyFarmWechatPaySecondSignature: the signed fields of the WeChat PayReq.
 */
public class WechatSecondSignatureBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Nothing in this class assigns these fields, so any field not filled stays null.
     */
    public static class DataBean {
        private String partnerid;
        private String noncestr;
        /**
         * Kept as a String exactly as received and is not parsed into a number.
         */
        private String timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
