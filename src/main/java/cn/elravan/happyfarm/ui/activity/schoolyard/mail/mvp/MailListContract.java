/*
 * Declares the view and presenter pair for loading the mail list of a farm, where success gets the
 * data part and failure gets the whole response bean.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.bean.MailListBean;

public interface MailListContract {
    interface View extends BaseContract.AbstractView {
        void downloadMasterMailListSuccess(MailListBean.Data data);
        void downloadMasterMailListFailed(MailListBean data);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void downloadMasterMailList(int farmId);
    }
}
