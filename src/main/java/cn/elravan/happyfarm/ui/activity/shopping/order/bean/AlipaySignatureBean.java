package cn.elravan.happyfarm.ui.activity.shopping.order.bean;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of zyHappyFarmAlipaySignature: the order number and the signed order string for PayTask.
 * error_code 28 means the purchase limit is reached.
 */
public class AlipaySignatureBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order;
        private String sign;

        public String getOrder() {
            return order;
        }

        public String getSign() {
            return sign;
        }
    }
}
