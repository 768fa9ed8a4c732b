/*
 * Presenter for the add/edit address screen that sends a create or an update request for one
 * address and reports the outcome to the view. Each method builds its request with ModelUtils,
 * subscribes through RetrofitClient.ApiSubscribe, and parses the response body into a BaseBean. It
 * then picks the view callback by the sign of the bean's status, while transport errors go to
 * showThrowable. The two methods differ only in the request they send and in the success callback
 * they call.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AddAddressImp extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {

    @Inject
    public AddAddressImp() {

    }

    @Override
    public void uploadCreateAddress(String name, String tel, String region, String detailAddress, boolean isDefault) {

        RetrofitClient.ApiSubscribe(ModelUtils.uploadCreateAddress(name, tel, region, detailAddress, isDefault))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        // Responses that arrive while mView is null are dropped without being
                        // parsed.
                        if (mView == null) {
                            return;
                        }

                        BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);

                        if (baseBean != null) {
                            // A status of 0 or more counts as success: 0 leads to
                            // uploadCreateAddressSuccess and -1 leads to the failure callback. If
                            // parsing yields null, no callback runs at all.
                            if (baseBean.getStatus() >= 0) {
                                //上传成功
                                mView.uploadCreateAddressSuccess();
                            } else {
                                // Creation failures are reported through
                                // uploadUpdateAddressFailed, the only failure callback the
                                // contract defines, with the parsed bean so the view can read its
                                // status.
                                mView.uploadUpdateAddressFailed(baseBean);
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
    public void uploadUpdateAddress(String name, String tel, String region, String detailAddress, boolean isDefault, int addressId) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadUpdateAddress(name, tel, region, detailAddress, isDefault, addressId))
                .subscribe(new Observer<ResponseBody>() {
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
                                //上传成功
                                mView.uploadUpdateAddressSuccess();
                            } else {
                                mView.uploadUpdateAddressFailed(baseBean);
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
