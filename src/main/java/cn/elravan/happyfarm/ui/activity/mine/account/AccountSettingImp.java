/*
 * Presenter that makes the two account settings network calls through RetrofitClient and turns
 * each response into a view callback. Each response body is parsed into a bean: a status of zero
 * or more counts as success, and a negative status counts as failure. A body that cannot be parsed
 * produces no callback at all. Transport errors go to the view's showThrowable, and every callback
 * first checks mView, so a view that is gone receives nothing.
 */
package cn.elravan.happyfarm.ui.activity.mine.account;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AccountSettingImp extends BasePresenter<AccountSettingContract.View>
        implements AccountSettingContract.Presenter{

    @Inject
    public AccountSettingImp() {
    }

    @Override
    public void downloadAliyunOssToken() {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadAliyunOssToken()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (null == mView) {
                    return;
                }
                OssTokenBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, OssTokenBean.class);
                if (bean == null) {
                    return;
                }
                // Status 0 passes only the token data on, which may itself be null; status -1
                // hands the whole bean to the failure callback.
                if (bean.getStatus() >= 0) {
                    mView.downloadAliyunOssTokenSuccess(bean.getData());
                } else {
                    mView.downloadAliyunOssTokenFail(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null == mView) {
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
    public void uploadUpdateParentHeadimg(String headimg) {
        // headimg is the object key of an image already uploaded to OSS, not the image file
        // itself.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadUpdateParentHeadimg(headimg))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (null == mView) {
                            return;
                        }
                        // Only the status is read here, so the plain BaseBean is enough.
                        BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                        if (bean == null) {
                            return;
                        }
                        // A status of zero or above means the server accepted the new avatar key.
                        if (bean.getStatus() >= 0) {
                            mView.uploadUpdateParentHeadimgSuccess();
                        } else {
                            mView.uploadUpdateParentHeadimgFail(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == mView) {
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
