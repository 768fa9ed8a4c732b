/*
 * Sends an electric-fence request for a device and maps the reply to the view. The body is parsed
 * as a plain BaseBean because only its status is used. Zero or above calls setElectricFenceSuccess
 * with no data, a negative status passes the bean to setElectricFenceFail, and an error delivered
 * to onError goes to showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AddFenceImp extends BasePresenter<AddFenceContract.View> implements AddFenceContract.Presenter {
    @Inject
    public AddFenceImp() {

    }
    @Override
    public void setElectricFence(int electricFenceId, int deviceId,String name,String address,float lat,float lon,int radius) {
        RetrofitClient.ApiSubscribe(ModelUtils.setElectricFence(electricFenceId, deviceId, name, address, lat, lon, radius)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // With no attached view, the body is not parsed and nothing is reported.
                if (mView == null){
                    return;
                }
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody,BaseBean.class);
                // A null parse result ends the call with no view callback at all.
                if (baseBean != null){
                    if (baseBean.getStatus() >= 0){
                        mView.setElectricFenceSuccess();
                    }else {
                        mView.setElectricFenceFail(baseBean);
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
