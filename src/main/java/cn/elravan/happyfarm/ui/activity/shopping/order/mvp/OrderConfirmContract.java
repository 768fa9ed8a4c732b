/*
 * Pairs an order-confirm view and presenter that add nothing beyond the shared base contract.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface OrderConfirmContract {
    interface View extends BaseContract.AbstractView{

    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{

    }
}
