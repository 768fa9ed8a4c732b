/*
 * Exposes only getters; nothing here assigns data or order_id, so either can be null when not
 * filled and callers must check.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.bean;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of zyHappyFarmPayOrderCheckResult: the order that was paid.
 */
public class OrderResutBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }
}
