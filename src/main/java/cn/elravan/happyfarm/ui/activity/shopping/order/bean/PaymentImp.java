/*
 * Implements the payment presenter by turning each request into an HTTP call: a ModelUtils request
 * is wrapped by RetrofitClient.ApiSubscribe, and the response body is parsed into the matching
 * bean type. Every handler follows the same path. It ignores the result when mView is null, and it
 * treats a parsed status of 0 or more as success and passes on only the data. A negative status
 * counts as failure and the whole bean is passed on, while transport errors go to showThrowable.
 * The view is inherited from BasePresenter and read only when a callback runs; the observers never
 * keep their own copy.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.bean;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.AddressListBean;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 支付界面的接口实现类
 */

public class PaymentImp extends BasePresenter<PaymentContract.View> implements PaymentContract.Presenter {

    /**
     * The empty constructor is marked for injection so Dagger can create the presenter; no view is
     * attached here.
     */
    @Inject
    public PaymentImp() {

    }
    @Override
    public void downloadAddressList() {
        // The observer keeps no Disposable and its onComplete does nothing, so all the work
        // happens in onNext and onError.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadAddressList()).subscribe((new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Checked before parsing, so a response that arrives with no view set is dropped
                // without reading the body.
                if (mView == null) return;
                AddressListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, AddressListBean.class);
                // If the body can't be converted, the bean is null and the result is dropped with
                // no callback at all. downloadParentMessage is the one handler that reports this
                // case.
                if (bean != null){
                    // The success threshold is inclusive: a status of 0 or 1 goes to the success
                    // callback, and a status of -1 goes to the failure callback.
                    if (bean.getStatus()>=0){
                        mView.downloadAddressListSuccess(bean.getData());
                    }else {
                        mView.downloadAddressListFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // onError has the same null guard; otherwise the throwable reaches the view
                // unchanged.
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    @Override
    public void downloadParentMessage(int parentId) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadParentMessage(parentId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                ParentMsgBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, ParentMsgBean.class);
                if (bean != null){
                    if (bean.getStatus()>=0){
                        mView.downloadParentMessageSuccess(bean.getData());
                    }else {
                        mView.downloadParentMessageFailed(bean);
                    }
                }else {
                    // Unlike the other handlers, this one reports an unparseable body to the view
                    // as an IllegalStateException instead of dropping it.
                    mView.showThrowable(new IllegalStateException("Unable to parse parent message response"));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void handleAlipayOrderSignature(int goodsId, int sizeId, List<Integer> numberList, List<Integer> goodsSizeList, String remark, int addressId, String tel) {
        // All seven order arguments go to ModelUtils unchanged; the presenter checks no ids or
        // list lengths.
        RetrofitClient.ApiSubscribe(ModelUtils.zyHappyFarmAlipaySignature(goodsId, sizeId, numberList,
                goodsSizeList, remark, addressId, tel)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                AlipaySignatureBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, AlipaySignatureBean.class);
                if (bean != null){
                    if (bean.getStatus()>=0){
                        mView.onAlipaySignatureSuccess(bean.getData());
                    }else {
                        mView.onAlipaySignatureFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void handleWechatPayFirstSignature(int goodsId, int sizeId, List<Integer> numberList, List<Integer> goodsSizeList,
                                              String remark, int addressId, String tel) {
        // Takes the same arguments as the Alipay call; only the endpoint and the bean type parsed
        // from the reply differ.
        RetrofitClient.ApiSubscribe(ModelUtils.zyHappyFarmWechatPayFirstSignature(goodsId, sizeId, numberList,
                goodsSizeList, remark, addressId, tel)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                WechatFirstSignatureBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,
                        WechatFirstSignatureBean.class);
                if (bean != null){
                    if (bean.getStatus()>=0){
                        mView.onWechatFirstSignatureSuccess(bean.getData());
                    }else {
                        mView.onWechatFirstSignatureFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void handleWechatPaySecondSignature(final String prepayId) {
        // prepayId is final so the anonymous observer can capture it and return it with the signed
        // data on success.
        RetrofitClient.ApiSubscribe(ModelUtils.zyHappyFarmWechatPaySecondSignature(prepayId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                WechatSecondSignatureBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,
                        WechatSecondSignatureBean.class);
                if (bean != null){
                    if (bean.getStatus()>=0){
                        mView.onWechatSecondSignatureSuccess(bean.getData(),prepayId);
                    }else {
                        mView.onWechatSecondSignatureFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void handleOrderPayCheckResult(String orderId) {
        // The argument is sent as the order identifier for the pay-result check. The view learns
        // the outcome through onOrderPayResultSuccess or onOrderPayResultFailed.
        RetrofitClient.ApiSubscribe(ModelUtils.zyHappyFarmPayOrderCheckResult(orderId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                OrderResutBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, OrderResutBean.class);
                if (bean != null){
                    if (bean.getStatus()>=0){
                        mView.onOrderPayResultSuccess(bean.getData());
                    }else {
                        mView.onOrderPayResultFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
