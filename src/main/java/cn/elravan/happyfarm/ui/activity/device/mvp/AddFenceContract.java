/*
 * Pairs a presenter that saves an electric fence for a device, given its id, name, address,
 * latitude, longitude and radius, with view callbacks for success and for a failed reply.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface AddFenceContract {
    interface Presenter extends BaseContract.AbstractPresenter<View>{
        void setElectricFence(int electricFenceId,int deviceId,String name,String address,float lat,float lon,int radius);
    }
    interface View extends BaseContract.AbstractView {
        void setElectricFenceSuccess();
        void setElectricFenceFail(BaseBean baseBean);
    }
}
