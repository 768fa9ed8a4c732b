/*
 * Presenter for the address list screen that loads the saved addresses and deletes one address by
 * id, passing each result to the view. Both methods send a ModelUtils request through
 * RetrofitClient.ApiSubscribe and parse the body, into AddressListBean for the list and BaseBean
 * for deletion. They choose the success or failure callback by the sign of status, while transport
 * errors go to showThrowable. Nothing here reloads the list after a deletion;
 * uploadCancelAddressSuccess carries no data, so the view decides whether to call
 * downloadAddressList again.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.AddressListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AddressListImp extends BasePresenter<AddressListContract.View> implements AddressListContract.Presenter {

    @Inject
    public AddressListImp() {

    }

    @Override
    public void downloadAddressList() {

        RetrofitClient.ApiSubscribe(ModelUtils.downloadAddressList())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        if (mView == null) {
                            return;
                        }

                        // Only the Data part is handed over on success, while failures get the
                        // whole bean so the view can read its status. A null parse result produces
                        // no callback.
                        AddressListBean addressListBean = RetrofitClient.responseBodyToJavaBean(responseBody, AddressListBean.class);

                        if (addressListBean != null) {
                            if (addressListBean.getStatus() >= 0) {
                                //获取成功
                                mView.downloadAddressListSuccess(addressListBean.getData());
                            } else {
                                mView.downloadAddressListFailed(addressListBean);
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
    public void uploadCancelAddress(int aid) {

        // aid is passed to ModelUtils.uploadCancelAddress unchanged; this method does not check
        // it.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadCancelAddress(aid))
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
                            // Same rule as the list: status 0 or above means deleted, while -1
                            // goes to uploadUpdateAddressFailed, the contract's only failure
                            // callback that takes a BaseBean.
                            if (baseBean.getStatus() >= 0) {
                                //上传成功
                                mView.uploadCancelAddressSuccess();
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
