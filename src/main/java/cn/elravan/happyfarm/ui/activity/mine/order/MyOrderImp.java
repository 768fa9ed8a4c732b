/*
 * Presenter that fetches the order list for a payment type over Retrofit and routes the parsed
 * result to the attached view. Responses are parsed into PaymentListBean, and the status decides
 * between the success and failure callbacks.
 */
package cn.elravan.happyfarm.ui.activity.mine.order;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MyOrderImp extends BasePresenter<MyOrderContract.View> implements MyOrderContract.Presenter {

    @Inject
    public MyOrderImp() {
    }

    @Override
    public void downloadPaymentList(int paymentType) {
        // paymentType is forwarded unchanged to the request builder, and the subscription is not
        // kept, so it cannot be cancelled here.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadPaymentList(paymentType)).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // The view may already be detached when the response arrives, so nothing is
                // delivered then.
                if (mView == null) return;

                PaymentListBean paymentListBean = RetrofitClient.responseBodyToJavaBean(responseBody, PaymentListBean.class);
                // A body that fails to parse into a bean triggers neither callback.
                if (paymentListBean != null) {
                    // Zero counts as success, as does any positive status; only negative values go
                    // to the failure callback.
                    if (paymentListBean.getStatus() >= 0) {
                        //下载数据成功 更新View
                        mView.downloadPaymentListSuccess(paymentListBean.getData());
                    } else {
                        mView.downloadPaymentListFailed(paymentListBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;

                // Network and stream errors go to the view's generic throwable handler, not the
                // failure callback.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
