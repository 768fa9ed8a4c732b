/*
 * Declares the device-control presenter and view: load a device's control settings, change a named
 * watch option, and ask the service to find the device. The three setWatchOptions overloads differ
 * only in payload: a plain status, a status with in and out times, or a list of OnOffBean entries.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceControlBean;
import cn.elravan.happyfarm.ui.activity.device.bean.OnOffBean;

import java.util.List;

public interface DeviceControlContract {
    interface Presenter extends BaseContract.AbstractPresenter<View>{
        void deviceControlDetail(int deviceId);
        void setWatchOptions(int deviceId,String paramName,int status);
        void setWatchOptions(int deviceId,String paramName,int status,String inTime,String outTime);
        void setWatchOptions(int deviceId,String paramName,List<OnOffBean> onOffBeanList);
        void findDevice(int deviceId);
    }

    interface View extends BaseContract.AbstractView {
        void deviceControlDetailSuccess(DeviceControlBean.Data data);
        void deviceControlDetailFail(DeviceControlBean bean);
        void setWatchOptionsSuccess();
        /**
         * A single failure callback taking only the base bean, with no variant per request.
         */
        void deviceControlFail(BaseBean baseBean);
        void findDeviceSuccess();
    }
}
