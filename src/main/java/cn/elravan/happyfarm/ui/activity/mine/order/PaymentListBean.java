/*
 * Holds the parent's orders: data wraps a Data whose payment_list has one PaymentList per order,
 * each with its id, name, image, state and creation time.
 */
package cn.elravan.happyfarm.ui.activity.mine.order;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadPaymentList: the parent's orders; use_status is the order state (1..6).
 */
public class PaymentListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<PaymentList> payment_list;

        public List<PaymentList> getPayment_list() {
            return payment_list;
        }

        public static class PaymentList {
            /**
             * The order id is a String, not an int like the other ids in these beans.
             */
            private String order_id;
            private String name;
            private String img;
            /**
             * State code as an int. Nothing in this class checks that it stays within its range.
             */
            private int use_status;
            private String create_time;

            public String getOrder_id() {
                return order_id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public int getUse_status() {
                return use_status;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
