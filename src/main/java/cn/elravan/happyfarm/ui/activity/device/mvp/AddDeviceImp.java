/*
 * Sends a watch-binding request and turns the reply into exactly one view callback, or none. The
 * raw response body is parsed into an AddDeviceBean. A status of zero or above goes to
 * bindingWatchSuccess with the bean's data, and a negative status goes to bindingWatchFail with
 * the whole bean. Errors delivered to onError go to showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.device.bean.AddDeviceBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AddDeviceImp extends BasePresenter<AddDeviceContract.View> implements AddDeviceContract.Presenter {
    @Inject
    public AddDeviceImp(){

    }
    @Override
    public void bindingWatch(int deviceId, String account, String caregiver, String caregiverRelationship, String token) {
        RetrofitClient.ApiSubscribe(ModelUtils.bindingWatch(deviceId, account, caregiver, caregiverRelationship, token)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // With no attached view, the body is left unparsed and no callback runs.
                if (mView == null){
                    return;
                }
                AddDeviceBean addDeviceBean = RetrofitClient.responseBodyToJavaBean(responseBody,AddDeviceBean.class);
                if (addDeviceBean != null){
                    // Zero counts as success: status 0 calls bindingWatchSuccess, while status -1
                    // calls bindingWatchFail. A null parse result calls neither.
                    if (addDeviceBean.getStatus() >= 0){
                        mView.bindingWatchSuccess(addDeviceBean.getData());
                    }else {
                        mView.bindingWatchFail(addDeviceBean);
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
