/*
 * Loads one mail's detail for a mail id and farm id and passes it to the attached view. The
 * request comes from ModelUtils and runs through RetrofitClient.ApiSubscribe, and its body is
 * parsed into a MailDetailBean. A status of zero or more sends only getData() to the view, and a
 * negative status sends the whole bean so the view can inspect it. Network or stream errors go to
 * showThrowable. Every callback first returns quietly if no view is attached.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.bean.MailDetailBean;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MailDetailImp extends BasePresenter<MailDetailContract.View> implements MailDetailContract.Presenter {

    @Inject
    public MailDetailImp() {
    }

    @Override
    public void downloadMasterMailDetail(int mailId, int farmId) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadMasterMailDetail(mailId, farmId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // A null parse result ends here with no view callback at all.
                MailDetailBean mailDetailBean = RetrofitClient.responseBodyToJavaBean(responseBody, MailDetailBean.class);
                if (mailDetailBean != null) {
                    if (mailDetailBean.getStatus() >= 0) {
                        // getData() is passed as is, so success can deliver null if the response
                        // has no data part.
                        mView.downloadMasterMailDetailSuccess(mailDetailBean.getData());
                    } else {
                        mView.downloadMasterMailDetailFail(mailDetailBean);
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
