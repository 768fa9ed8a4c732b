/*
 * Declares the presenter and view pair for loading a watch's address book by device id. Success
 * hands the view the bean's data, and failure hands it the whole bean.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.device.bean.FamilyNumBean;

public interface FamilyNumContract {
//获取数据
interface Presenter extends BaseContract.AbstractPresenter<View> {
    void getWatchAddressBook(int id);

}

    //显示数据
    interface View extends BaseContract.AbstractView {
        void getWatchAddressBookSuccess(FamilyNumBean.Data data);
        /**
         * Receives the full bean so the view can read the status that caused the failure.
         */
        void getWatchAddressBookFail(FamilyNumBean bean);
    }
}
