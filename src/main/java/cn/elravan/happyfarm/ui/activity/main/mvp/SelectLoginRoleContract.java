/*
 * Contract for phone login. The presenter requests a verification code, or logs in with phone and
 * code, and the view gets one callback per outcome.
 */
package cn.elravan.happyfarm.ui.activity.main.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.main.bean.LoginResultBean;

public interface SelectLoginRoleContract {

    interface View extends BaseContract.AbstractView {
        /**
         * Receives phone and isResendCode exactly as they were given to sendMessageCode.
         */
        void onSendMsgCodeSuccess(String phone, boolean isResendCode);

        void onSendMsgCodeFailed(BaseBean result);

        void onSendMsgCodeThrowable(Throwable e);

        void onUserLoginSuccess(LoginResultBean.DataBean result);

        void onUserLoginFailed(LoginResultBean result);
    }

    interface Presenter extends BaseContract.AbstractPresenter<SelectLoginRoleContract.View> {
        void sendMessageCode(String phone, boolean isResendCode);
        void userLogin(String phone, String verificationCode);
    }

}
