/*
 * Pairs a presenter that binds a watch to an account, with caregiver details and a token, with
 * view callbacks that receive the bound device's data on success or the whole parsed reply on
 * failure.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.device.bean.AddDeviceBean;

public interface AddDeviceContract {
    interface Presenter extends BaseContract.AbstractPresenter<View>{
        void bindingWatch(int deviceId,String account,String caregiver,String caregiverRelationship,String token);
    }
    interface View extends BaseContract.AbstractView{
        void bindingWatchSuccess(AddDeviceBean.Data data);
        void bindingWatchFail(AddDeviceBean bean);
    }
}
