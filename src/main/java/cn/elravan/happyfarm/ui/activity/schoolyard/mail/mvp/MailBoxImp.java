/*
 * Sends a question for a mail id to the server and reports the result to the attached view. The
 * request is built by ModelUtils and run through RetrofitClient.ApiSubscribe, and its body is
 * parsed into a BaseBean. Its status routes the result to success or failure. Transport errors go
 * to showThrowable. Each callback checks mView from BasePresenter first, because the view may
 * detach before the response arrives.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MailBoxImp extends BasePresenter<MailBoxContract.View> implements MailBoxContract.Presenter {

    @Inject
    public MailBoxImp() {
    }

    @Override
    public void uploadMasterMailQuestion(int mailId, String question) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadMasterMailQuestion(mailId, question)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // If parsing yields null, neither callback fires, so the view gets no signal for
                // that response.
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (baseBean != null) {
                    // Zero counts as success, so a status of 0 goes to success and -1 goes to
                    // failure along with the whole bean.
                    if (baseBean.getStatus() >= 0) {
                        mView.uploadMasterMailQuestionSuccess();
                    } else {
                        mView.uploadMasterMailQuestionFailed(baseBean);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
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
