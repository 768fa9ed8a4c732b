/*
 * Declares the presenter and view pair for a device's location record on a given date. Success
 * gives the view the parsed data, and failure gives it the full bean.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.device.bean.LocationRecordBean;

public interface FootPrintContract {
    //获取数据
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * Both the id and the date string are passed unchanged to ModelUtils.getLocationRecord, so
         * the date must be in whatever form that request expects.
         */
        void getLocationRecord(int id, String date);
    }
    //显示数据
    interface View extends BaseContract.AbstractView {
        void getLocationRecordSuccess(LocationRecordBean.Data data);
        void getLocationRecordFail(LocationRecordBean bean);
    }
}
