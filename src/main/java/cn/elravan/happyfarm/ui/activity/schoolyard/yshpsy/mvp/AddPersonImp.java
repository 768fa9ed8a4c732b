/*
 * A presenter that sends two requests built by ModelUtils, each wrapped by
 * RetrofitClient.ApiSubscribe, parses each reply body into a bean and tells its view the result. A
 * status of zero or more counts as success. A negative status sends the whole bean to the matching
 * failure callback, and transport errors go to showThrowable. No state is kept between calls.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.mine.account.OssTokenBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AddPersonImp extends BasePresenter<AddPersonContract.View> implements AddPersonContract.Presenter {

    @Inject
    public AddPersonImp() {
    }

    @Override
    public void downloadAliyunOssToken() {

        Observable<ResponseBody> observable = ModelUtils.downloadAliyunOssToken();
        RetrofitClient.ApiSubscribe(observable).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {

                // While mView is null the reply is dropped and no callback runs.
                if (mView == null) return;

                OssTokenBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, OssTokenBean.class);

                if (bean != null) {
                    // For example, status 0 passes only getData() to the success callback, while
                    // status -1 hands the full bean to downloadAliyunOssTokenFail so the view can
                    // read its fields.
                    if (bean.getStatus() >= 0) {
                        mView.downloadAliyunOssTokenSuccess(bean.getData());
                    } else {
                        mView.downloadAliyunOssTokenFail(bean);
                    }
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (mView == null) return;
                // Network or subscription errors skip parsing and go straight to the base view
                // method.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void uploadAddTestUser(String name, String phone, String headImg) {

        // The three strings are passed on unchanged; nothing checks them here.
        Observable<ResponseBody> observable = ModelUtils.uploadAddTestUser(name,phone,headImg);
        RetrofitClient.ApiSubscribe(observable).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {

                if (mView == null) return;

                BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);

                // An unparseable body is reported through showThrowable, so the view learns the
                // request has ended.
                if (bean != null) {
                    // The same status rule applies as for the token request: 0 or higher is
                    // success and anything below is failure.
                    if (bean.getStatus() >= 0) {
                        mView.uploadAddTestUserSuccess();
                    } else {
                        mView.uploadAddTestUserFailed(bean);
                    }
                } else {
                    mView.showThrowable(new IllegalStateException("Response body could not be parsed"));
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {
            }
        });

    }
}
