/*
 * Presenter for the order-confirm contract, adding nothing to BasePresenter; its @Inject
 * constructor lets Dagger create it.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class OrderConfirmImp extends BasePresenter<OrderConfirmContract.View> implements OrderConfirmContract.Presenter {

    @Inject
    public OrderConfirmImp(){}
}
