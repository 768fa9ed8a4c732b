/*
 * Presenter that turns two order-id requests into HTTP calls through RetrofitClient and reports
 * each outcome to the attached view. Each method subscribes an anonymous Observer to the call
 * built by ModelUtils, converts the response body into a bean, and uses the bean's status to
 * choose the view callback: zero or above means success, negative means failure. Stream errors go
 * to the view's showThrowable instead. Every callback first checks mView and does nothing when it
 * is null.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.OrderDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class OrderDetailImp extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    @Inject
    public OrderDetailImp(){}

    @Override
    public void downloadMyOrderDetail(String orderId) {
        RetrofitClient
                .ApiSubscribe(ModelUtils.downloadMyOrderDetail(orderId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Returns before parsing when mView is null, so a response that arrives
                        // with no view attached is dropped.
                        if (mView == null){
                            return;
                        }
                        OrderDetailBean orderDetailBean = RetrofitClient
                                .responseBodyToJavaBean(responseBody, OrderDetailBean.class);
                        // If the conversion returns null, neither callback runs and the view gets
                        // no answer for this request.
                        if (orderDetailBean != null){
                            // Example: status 0 passes only the Data part to the success callback;
                            // status -1 hands the whole bean to the failure callback.
                            if (orderDetailBean.getStatus() >= 0){
                                mView.downloadMyOrderDetailSuccess(orderDetailBean.getData());
                            }else {
                                mView.downloadMyOrderDetailFailed(orderDetailBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null){
                            return;
                        }
                        // Errors signalled by the stream come here rather than to
                        // downloadMyOrderDetailFailed, so the view has two separate failure paths
                        // to handle.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadOrderReceiveGoods(String orderId) {
        RetrofitClient
                .ApiSubscribe(ModelUtils.uploadOrderReceiveGoods(orderId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (mView == null){
                            return;
                        }

                        BaseBean baseBean = RetrofitClient
                                .responseBodyToJavaBean(responseBody, BaseBean.class);
                        if (baseBean != null){
                            // Same status rule as the detail request: 0 or above counts as goods
                            // received, and only the outcome, not the bean, reaches the success
                            // callback.
                            if (baseBean.getStatus() >= 0){
                                mView.uploadOrderReceiveGoodsSuccess();
                            }else {
                                mView.uploadOrderReceiveGoodsFailed(baseBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null){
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
