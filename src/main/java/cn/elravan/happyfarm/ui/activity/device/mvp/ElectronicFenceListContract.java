/*
 * Declares the presenter and view pair for a device's electronic fence list. The presenter takes a
 * device id, and the view receives either the parsed data or the whole failed bean.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.device.bean.EceltronicFenceListBean;

public interface ElectronicFenceListContract {
    //获取数据
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getElectricFence(int id);
    }
    //显示数据
    interface View extends BaseContract.AbstractView {
        void getElectricFenceSuccess(EceltronicFenceListBean.Data data);
        /**
         * Gets the full bean rather than only its data, so the view can read the status and
         * whatever else the reply carried.
         */
        void getElectricFenceFail(EceltronicFenceListBean bean);
    }
}
