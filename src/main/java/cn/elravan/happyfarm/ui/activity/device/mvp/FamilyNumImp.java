/*
 * Loads a watch's address book and forwards the result to the attached view. The request from
 * ModelUtils.getWatchAddressBook is wrapped by RetrofitClient.ApiSubscribe. Its body is converted
 * into a FamilyNumBean and then dispatched by status: non-negative goes to
 * getWatchAddressBookSuccess with the data, and negative goes to getWatchAddressBookFail with the
 * whole bean. Stream errors go to showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.device.bean.FamilyNumBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class FamilyNumImp extends BasePresenter<FamilyNumContract.View>
        implements FamilyNumContract.Presenter {
    @Inject
    public FamilyNumImp() {
    }

    @Override
    public void getWatchAddressBook(int id) {
        // The returned observer does nothing in onSubscribe, so the Disposable is not kept, and
        // this presenter has no handle for cancelling the request.
        RetrofitClient.ApiSubscribe(ModelUtils.getWatchAddressBook(id))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {


                        // The view may have been detached before the reply arrives, so the
                        // callback returns early instead of calling into a null view.
                        if (mView == null) {
                            return;
                        }
                        FamilyNumBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, FamilyNumBean.class);

                        // A null result from conversion skips both callbacks, so the view gets
                        // neither success nor failure.
                        if (bean != null) {
                            // Status 0 is treated as success, and any negative value, for example
                            // -1, is treated as failure.
                            if (bean.getStatus() >= 0) {
                                mView.getWatchAddressBookSuccess(bean.getData());
                            } else {
                                mView.getWatchAddressBookFail(bean);
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Errors raised by the stream are reported through the base view's
                        // showThrowable instead of the contract's fail callback.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
