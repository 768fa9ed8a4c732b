/*
 * Loads the mail list for a farm id and gives it to the attached view. ModelUtils builds the
 * request and RetrofitClient.ApiSubscribe runs it, and the body is parsed into a MailListBean. A
 * status of zero or more sends getData() to success, and a negative status sends the whole bean to
 * failure. Thrown errors go to showThrowable. Each callback checks for a null mView first, because
 * the view may already be gone when the response arrives.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.bean.MailListBean;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MailListImp extends BasePresenter<MailListContract.View> implements MailListContract.Presenter {

    @Inject
    public MailListImp() {
    }

    @Override
    public void downloadMasterMailList(int farmId) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadMasterMailList(farmId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // When parsing returns null, no view method is called, so the view's loading state
                // is left as it was.
                MailListBean mailListBean = RetrofitClient.responseBodyToJavaBean(responseBody, MailListBean.class);
                if (mailListBean != null) {
                    // Both zero and positive values count as success. For example, a status of 2
                    // goes to success and -3 goes to failure.
                    if (mailListBean.getStatus() >= 0) {
                        mView.downloadMasterMailListSuccess(mailListBean.getData());
                    } else {
                        mView.downloadMasterMailListFailed(mailListBean);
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
