/*
 * Declares the order-detail screen's two requests, loading an order's details and confirming that
 * its goods were received, each keyed by order id and answered on the view by one success and one
 * failure callback.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.OrderDetailBean;

public interface OrderDetailContract {
    interface View extends BaseContract.AbstractView{
        void downloadMyOrderDetailSuccess(OrderDetailBean.Data data);
        /**
         * Receives the whole bean rather than only its data, so the view can read the status that
         * marked the failure.
         */
        void downloadMyOrderDetailFailed(OrderDetailBean orderDetailBean);

        void uploadOrderReceiveGoodsSuccess();
        void uploadOrderReceiveGoodsFailed(BaseBean baseBean);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{
        void downloadMyOrderDetail(String orderId);

        void uploadOrderReceiveGoods(String orderId);
    }
}
