/*
 * Presenter for the change-phone screen. Each method starts one request through
 * RetrofitClient.ApiSubscribe and handles it with an inline Observer. The Observer parses the
 * response body into a BaseBean and treats a status of zero or above as success and a negative
 * status as failure, reporting either to the view. All callbacks are skipped while mView is null.
 * Network errors go to the view's general showThrowable handler, except in sendMessageCode, which
 * has its own throwable callback.
 */
package cn.elravan.happyfarm.ui.activity.mine.changephone;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ChangePhoneImp extends BasePresenter<ChangePhoneContract.View> implements ChangePhoneContract.Presenter {

    @Inject
    public ChangePhoneImp() {
    }

    @Override
    public void uploadParentChangePhone(String phone, String code) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadParentChangePhone(phone, code)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Returns early when no view is held, so a response that arrives with no view is
                // dropped rather than dereferencing null.
                if (mView == null) {
                    return;
                }
                // If the body cannot be parsed and this returns null, neither callback below runs,
                // so the view hears nothing for that response.
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (baseBean != null) {
                    // Status 0 or 1 counts as success and -1 as failure. The phone number reported
                    // back is the one captured from this call's argument, not a value read from
                    // the response.
                    if (baseBean.getStatus() >= 0) {
                        mView.onChangePhoneSuccess(phone);
                    } else {
                        mView.onChangePhoneFailed(baseBean);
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

    @Override
    public void sendMessageCode(String phone,boolean isReSendCode) {
        // Only the phone number goes to the request; isReSendCode is kept in the Observer's
        // closure and echoed to the view on success.
        RetrofitClient.ApiSubscribe(ModelUtils.sendMessageCode(phone)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.getStatus() >= 0) {
                        mView.onSendMsgCodeSuccess(phone,isReSendCode);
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
                // Unlike the other two requests, this one sends its errors to a dedicated view
                // callback, so the view can react to a failed send differently.
                mView.onSendMsgCodeThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadUserLogout() {
        // Takes no arguments. Success and failure follow the same status rule as the other
        // requests, and the success callback carries no data.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadUserLogout()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.getStatus() >= 0) {
                        mView.uploadUserLogoutSuccess();
                    } else {
                        mView.uploadUserLogoutFailed(baseBean);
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
