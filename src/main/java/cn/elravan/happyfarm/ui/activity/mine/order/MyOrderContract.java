/*
 * Defines the view callbacks and presenter request for the order list screen, linking MyOrderImp
 * to MyOrderActivity.
 */
package cn.elravan.happyfarm.ui.activity.mine.order;

import cn.elravan.happyfarm.base.mvp.BaseContract;

/**
 * 全部订单页面
 */
public interface MyOrderContract {

    interface View extends BaseContract.AbstractView {

        /**
         * Receives only the data part of a response whose status is zero or higher.
         */
        void downloadPaymentListSuccess(PaymentListBean.Data data);

        /**
         * Receives the whole bean when the status is negative.
         */
        void downloadPaymentListFailed(PaymentListBean data);

    }

    interface Presenter extends BaseContract.AbstractPresenter<MyOrderContract.View> {

        /**
         * 下载订单列表
         *
         * @param paymentType 消费类型： 1：课程, 2:专家
         */
        void downloadPaymentList(int paymentType);

    }

}
