/*
 * Implements the detail presenter. Each method builds a request through ModelUtils, subscribes to
 * it via RetrofitClient.ApiSubscribe and converts the raw ResponseBody into a bean with
 * responseBodyToJavaBean. A status of zero or more sends the bean's Data to the success callback,
 * and a negative status sends the whole bean to the failure callback. Transport errors go to
 * showThrowable. The methods share no state beyond the inherited mView, which every callback
 * checks before touching the screen.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.ActivityDetailBean;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.GoodsDetailBean;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ShoppingGoodsDetailImp extends BasePresenter<ShoppingGoodsDetailContract.View> implements
        ShoppingGoodsDetailContract.Presenter {

    @Inject
    public ShoppingGoodsDetailImp(){

    }

    @Override
    public void downloadParentMessage(int id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadParentMessage(id))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(ResponseBody model) {
                        // When mView is null the body is dropped before parsing, so the result of
                        // this request is lost rather than dereferencing a missing view.
                        if (mView == null) {
                            return;
                        }

                        ParentMsgBean object = RetrofitClient.responseBodyToJavaBean(model, ParentMsgBean.class);
                        // A null conversion result is shown as an error, so the view hears back
                        // for this request.
                        if (object == null) {
                            mView.showThrowable(new IllegalStateException("Unable to parse parent message response"));
                            return;
                        }
                        // Zero counts as success. For example, status 0 passes getData() to the
                        // success callback, while status -1 sends the whole bean to the failure
                        // callback so the view can still read its status.
                        if (object.getStatus() >= 0) {
                            mView.downloadParentMessageSuccess(object.getData());
                        }else{
                            mView.downloadParentMessageFailed(object);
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
    public void downloadActivityDetail(int id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadActivityDetail(id))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(ResponseBody model) {
                        if (mView == null) {
                            return;
                        }

                        ActivityDetailBean object = RetrofitClient.responseBodyToJavaBean(model, ActivityDetailBean.class);
                        // Unlike downloadParentMessage, a response that fails to convert ends here
                        // silently, so the view gets neither a success nor a failure callback for
                        // this request.
                        if (object == null) {
                            return;
                        }
                        // This uses the same split as the parent message: a status of 0 or more is
                        // success, and a negative status is failure.
                        if (object.getStatus() >= 0) {
                            mView.downloadActivityDetailSuccess(object.getData());
                        }else{
                            mView.downloadActivityDetailFailed(object);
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
    public void downloadGoodsDetail(int id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadGoodsDetail(id))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(ResponseBody model) {
                        if (mView == null) {
                            return;
                        }

                        GoodsDetailBean object = RetrofitClient.responseBodyToJavaBean(model, GoodsDetailBean.class);
                        // An unconvertible goods detail response is dropped with no callback to
                        // the view.
                        if (object == null) {
                            return;
                        }
                        if (object.getStatus() >= 0) {
                            mView.downloadGoodsDetailSuccess(object.getData());
                        }else{
                            mView.downloadGoodsDetailFailed(object);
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
    public void uploadParentDataStatistic(String data) {
        // This is a fire-and-forget upload; no success or failure callback exists for it, and only
        // errors reach the view through showThrowable.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadParentDataStatistic(data))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(ResponseBody model) {
                        // The response body is never read or parsed, so a successful reply has no
                        // effect on the view.
                        if (mView == null) {
                            return;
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
