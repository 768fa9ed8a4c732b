/*
 * Declares the view and presenter pair for loading one mail's detail by mail id and farm id, where
 * success gets only the data part and failure gets the whole bean.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.bean.MailDetailBean;

public interface MailDetailContract {
    interface View extends BaseContract.AbstractView {
        void downloadMasterMailDetailSuccess(MailDetailBean.Data data);
        void downloadMasterMailDetailFail(MailDetailBean data);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void downloadMasterMailDetail(int mailId, int farmId);
    }
}
