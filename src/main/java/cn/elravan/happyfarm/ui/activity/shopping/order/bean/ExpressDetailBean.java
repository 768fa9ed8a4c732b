package cn.elravan.happyfarm.ui.activity.shopping.order.bean;

/**
 * Delivery tracking: the steps of a parcel, each with its time and state.
 */
public class ExpressDetailBean {
    public static class ResultBean {
        public static class ListBean {
            private String time;
            private String status;

            public String getTime() {
                return time;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
