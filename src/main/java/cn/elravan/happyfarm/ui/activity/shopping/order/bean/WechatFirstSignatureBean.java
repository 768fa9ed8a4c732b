package cn.elravan.happyfarm.ui.activity.shopping.order.bean;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of zyHappyFarmWechatPayFirstSignature: the order number and the WeChat prepay id.
 * error_code 28 means the purchase limit is reached.
 */
public class WechatFirstSignatureBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order;
        private String prepay_id;

        public String getOrder() {
            return order;
        }

        public String getPrepay_id() {
            return prepay_id;
        }
    }
}
