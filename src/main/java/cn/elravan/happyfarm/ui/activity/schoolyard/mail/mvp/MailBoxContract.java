/*
 * Declares the view and presenter pair for sending a question under a mail id, where the view
 * hears either plain success or the failed response bean.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface MailBoxContract {
    interface View extends BaseContract.AbstractView {
        void uploadMasterMailQuestionSuccess();
        void uploadMasterMailQuestionFailed(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<MailBoxContract.View> {
        void uploadMasterMailQuestion(int mailId, String question);
    }
}
