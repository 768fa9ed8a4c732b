/*
 * Declares the device screen's presenter and view. The presenter queries a device's binding
 * status, schedules a watch, fetches the watch address, loads a device's home page data and
 * uploads a statistic for a mid. Each query pairs a success callback taking the reply's data with
 * a fail callback taking the whole bean. scheduleWatchSuccess takes nothing, and
 * uploadParentDataStatistic has no view callback of its own.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceBindStatusBean;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceHomePageBean;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceReceiveBean;

public interface DeviceContract {
    interface Presenter extends BaseContract.AbstractPresenter<View>{
        void bindingStatus(int deviceId);
        void scheduleWatch(int deviceId);
        void getWatchAddress();
        void downloadWatchHomePage(int deviceId);
        void uploadParentDataStatistic(String mid);
    }

    interface View extends BaseContract.AbstractView{
        void bindingStatusSuccess(DeviceBindStatusBean.Data data);
        void bindingStatusFail(DeviceBindStatusBean bean);
        void getWatchAddressSuccess(DeviceReceiveBean.Data data);
        void getWatchAddressFail(DeviceReceiveBean bean);
        void downloadWatchHomePageSuccess(DeviceHomePageBean.Data data);
        void downloadWatchHomePageFail(DeviceHomePageBean bean);
        void scheduleWatchSuccess();
        void scheduleWatchFail(BaseBean baseBean);
    }
}
