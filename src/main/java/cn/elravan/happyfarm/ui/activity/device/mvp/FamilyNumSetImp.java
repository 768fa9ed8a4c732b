/*
 * Sends add and delete requests for watch address book entries and reports the outcome to the
 * attached view. Both methods build a request through ModelUtils, wrap it with
 * RetrofitClient.ApiSubscribe, and convert the body into a FamilyNumBean. A non-negative status
 * calls the matching success callback. A negative status calls setWatchAddressBookFail in both
 * methods, and stream errors go to showThrowable.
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

public class FamilyNumSetImp extends BasePresenter<FamilyNumSetContract.View>
        implements FamilyNumSetContract.Presenter {
    @Inject
    public FamilyNumSetImp() {
    }

    @Override
    public void setWatchAddressBook(int id, String name, String number, boolean followUp) {
        RetrofitClient.ApiSubscribe(ModelUtils.setWatchAddressBook(id, name, number, followUp))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {


                        // The view may be gone by the time the reply arrives, so the callback
                        // returns without parsing the body.
                        if (mView == null) {
                            return;
                        }
                        // The fail callback accepts a BaseBean, so this FamilyNumBean is passed to
                        // it directly as that base type.
                        FamilyNumBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, FamilyNumBean.class);

                        if (bean != null) {
                            // Zero and positive status count as success. For example, status 0
                            // leads to setWatchAddressBookSuccess, and status -1 leads to
                            // setWatchAddressBookFail.
                            if (bean.getStatus() >= 0) {
                                mView.setWatchAddressBookSuccess();
                            } else {
                                mView.setWatchAddressBookFail(bean);
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Stream errors are shown through the base view's showThrowable instead of
                        // setWatchAddressBookFail.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteWatchAddressBook(int id, String number) {

        RetrofitClient.ApiSubscribe(ModelUtils.deleteWatchAddressBook(id, number))
                .subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {


                if (mView == null) {
                    return;
                }
                // The delete reply is parsed as a FamilyNumBean; only its status decides which
                // callback runs.
                FamilyNumBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, FamilyNumBean.class);

                // When conversion returns null, the view gets neither the delete success callback
                // nor a failure callback.
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.deleteWatchAddressBookSuccess();
                    } else {
                        // A failed delete reaches the same callback as a failed add, so the view
                        // cannot tell from the callback alone which request failed.
                        mView.setWatchAddressBookFail(bean);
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
