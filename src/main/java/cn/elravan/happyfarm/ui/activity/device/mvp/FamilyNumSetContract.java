/*
 * Declares the presenter and view pair for adding and deleting watch address book entries. The
 * view has one failure callback, which takes a BaseBean, and no separate failure callback for
 * deletion.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface FamilyNumSetContract {
    //获取数据
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * Takes the device id, the entry's name and number, and a followUp flag, all of which are
         * passed unchanged to the request.
         */
        void setWatchAddressBook(int id, String name, String number, boolean followUp);

        void deleteWatchAddressBook(int id, String number);
    }

    //显示数据
    interface View extends BaseContract.AbstractView {
        void setWatchAddressBookSuccess();

        void setWatchAddressBookFail(BaseBean bean);

        void deleteWatchAddressBookSuccess();
    }
}
