/*
 * Declares the view and presenter contract for the change-phone screen. The presenter sends a
 * verification code, submits the new phone number with that code, and logs the user out. Each
 * request reports back to the view through a matching success or failure callback.
 */
package cn.elravan.happyfarm.ui.activity.mine.changephone;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface ChangePhoneContract {

    interface View extends BaseContract.AbstractView {

        void onChangePhoneSuccess(String phone);

        void onChangePhoneFailed(BaseBean bean);

        /**
         * The phone number and the resend flag are the values the presenter was given, passed back
         * unchanged so the view knows which number and which kind of send succeeded.
         */
        void onSendMsgCodeSuccess(String phone,boolean isReSendCode);
        void onSendMsgCodeFailed(BaseBean bean);
        void onSendMsgCodeThrowable(Throwable e);
        /**
         * 用户注销登录
         */
        void uploadUserLogoutSuccess();

        void uploadUserLogoutFailed(BaseBean bean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<ChangePhoneContract.View> {

        void uploadParentChangePhone(String phone, String code);

        void sendMessageCode(String phone, boolean isReSendCode);

        void uploadUserLogout();
    }
}
