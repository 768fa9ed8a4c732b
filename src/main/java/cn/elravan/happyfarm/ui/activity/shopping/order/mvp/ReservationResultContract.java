/*
 * Pairs a reservation-result view and presenter that add nothing beyond the shared base contract.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface ReservationResultContract {
    interface View extends BaseContract.AbstractView{

    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{

    }
}
