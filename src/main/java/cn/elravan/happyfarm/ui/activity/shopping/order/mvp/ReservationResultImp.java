/*
 * Presenter for the reservation-result contract with no behaviour beyond BasePresenter; its
 * @Inject constructor lets Dagger create it.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class ReservationResultImp extends BasePresenter<ReservationResultContract.View> implements ReservationResultContract.Presenter {

    @Inject
    public ReservationResultImp(){}
}
