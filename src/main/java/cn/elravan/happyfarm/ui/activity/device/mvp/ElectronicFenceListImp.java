/*
 * Requests a device's electronic fence list and routes the reply to the attached view. ModelUtils
 * builds the request, RetrofitClient.ApiSubscribe wraps it, and the response body is converted
 * into an EceltronicFenceListBean. A non-negative status sends the bean's data to
 * getElectricFenceSuccess, and a negative status sends the whole bean to getElectricFenceFail.
 * Stream errors go to the view's showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.device.bean.EceltronicFenceListBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ElectronicFenceListImp extends BasePresenter<ElectronicFenceListContract.View>
        implements ElectronicFenceListContract.Presenter {
    @Inject
    public ElectronicFenceListImp() {
    }

    @Override
    public void getElectricFence(int id) {
        Observable<ResponseBody> observable = ModelUtils.getElectricFence(id);
        RetrofitClient.ApiSubscribe(observable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {

                // The reply can arrive after the view has been detached, so each callback checks
                // mView before touching it.
                if (mView == null) {
                    return;
                }
                EceltronicFenceListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, EceltronicFenceListBean.class);

                // When conversion yields null, neither view callback fires, and the view is left
                // without any signal.
                if (bean != null) {
                    // Zero counts as success. For example, status 0 reaches
                    // getElectricFenceSuccess, while status -1 reaches getElectricFenceFail.
                    if (bean.getStatus()>=0) {
                        mView.getElectricFenceSuccess(bean.getData());
                    }else {
                        mView.getElectricFenceFail(bean);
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
