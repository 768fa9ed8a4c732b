/*
 * A presenter that fetches the user list and a token for an account. Each request is built by
 * ModelUtils, run through RetrofitClient.ApiSubscribe, parsed into a bean and reported to the
 * view. The two calls judge success differently: the list uses a status of zero or more, and the
 * token uses an empty message. Transport errors reach showThrowable in both cases, and nothing is
 * kept between calls.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp;

import android.text.TextUtils;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.PsyRetrofitClient;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.GetTokenBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.UserListBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PsyPersonListImp extends BasePresenter<PsyPersonListContract.View> implements PsyPersonListContract.Presenter {

    @Inject
    public PsyPersonListImp() {
    }

    @Override
    public void downloadUserList() {

        Observable<ResponseBody> observable = ModelUtils.downloadUserList();
        RetrofitClient.ApiSubscribe(observable).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {

                if (mView == null) return;

                UserListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, UserListBean.class);

                if (bean != null) {
                    // Status 0 or higher passes only the data part to the view; a negative status,
                    // e.g. -1, hands over the whole bean.
                    if (bean.getStatus() >= 0) {
                        mView.downloadUserListSuccess(bean.getData());
                    } else {
                        mView.downloadUserListFailed(bean);
                    }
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
    @Override
    public void getYSToken(String accountId) {
        // The account id is passed on unchanged to ModelUtils.getYSToken.
        Observable<ResponseBody> observable = ModelUtils.getYSToken(accountId);
        RetrofitClient.ApiSubscribe(observable).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {

                if (mView == null) return;

                // This reply is parsed by PsyRetrofitClient, even though the request itself went
                // through RetrofitClient.ApiSubscribe.
                GetTokenBean bean = PsyRetrofitClient.responseBodyToJavaBean(responseBody, GetTokenBean.class);

                if (bean != null) {
                    // Success here depends only on msg, not on status: a null or zero-length msg
                    // means success, and any text in msg means failure.
                    if (TextUtils.isEmpty(bean.getMsg())) {
                        mView.getYSTokenSuccess(bean);
                    } else {
                        mView.getYSTokenFailed(bean);
                    }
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
