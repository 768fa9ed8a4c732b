/*
 * Presenter that sends phone verification codes and logs users in through RetrofitClient, turning
 * each response into a call on mView. Both requests take one path: the request from ModelUtils is
 * wrapped by ApiSubscribe and subscribed, onNext parses the body into a bean and picks success or
 * failure by its status, and onError forwards the throwable. Callbacks that arrive once mView is
 * null are dropped.
 */
package cn.elravan.happyfarm.ui.activity.main.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.main.bean.LoginResultBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SelectLoginRoleImp extends BasePresenter<SelectLoginRoleContract.View> implements SelectLoginRoleContract.Presenter {
    @Inject
    public SelectLoginRoleImp() {
    }

    @Override
    public void sendMessageCode(String phone, boolean isResendCode) {
        // The observer captures phone and isResendCode and hands them back to the view on success.
        RetrofitClient.ApiSubscribe(ModelUtils.sendMessageCode(phone)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // If parsing yields null, no view method is called, so the view gets no answer for
                // this request.
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (baseBean != null) {
                    // Any status of zero or more counts as success: 0 calls onSendMsgCodeSuccess,
                    // while -1 passes the whole bean to onSendMsgCodeFailed.
                    if (baseBean.getStatus() >= 0) {
                        mView.onSendMsgCodeSuccess(phone, isResendCode);
                    } else {
                        mView.onSendMsgCodeFailed(baseBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Errors here go to the handler specific to sending codes, whereas userLogin uses
                // the general showThrowable.
                mView.onSendMsgCodeThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void userLogin(String phone, String verificationCode) {
        RetrofitClient.ApiSubscribe(ModelUtils.userLoginForParent(phone, verificationCode)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                LoginResultBean result = RetrofitClient.responseBodyToJavaBean(responseBody, LoginResultBean.class);
                if (result != null) {
                    if (result.getStatus() >= 0) {
                        // Only the data part reaches the view on success. On failure the full bean
                        // is passed, so its status stays available.
                        mView.onUserLoginSuccess(result.getData());
                    } else {
                        mView.onUserLoginFailed(result);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
