/*
 * Presenter for device controls. Each method builds a request through ModelUtils and subscribes to
 * it via RetrofitClient.ApiSubscribe; in onNext it parses the raw body and forwards the outcome to
 * the attached view. deviceControlDetail parses a DeviceControlBean and hands over its data. The
 * three setWatchOptions overloads and findDevice parse a plain BaseBean and send every negative
 * status to deviceControlFail, so that callback alone does not tell which request failed. The
 * Disposable passed to onSubscribe is not stored, so no per-request state is kept.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceControlBean;
import cn.elravan.happyfarm.ui.activity.device.bean.OnOffBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DeviceControlImp extends BasePresenter<DeviceControlContract.View> implements DeviceControlContract.Presenter {
    @Inject
    public DeviceControlImp() {

    }
    @Override
    public void deviceControlDetail(int deviceId) {
        // Requests the control settings for deviceId. On status 0 or higher the view gets the
        // parsed data; otherwise deviceControlDetailFail gets the whole bean.
        RetrofitClient.ApiSubscribe(ModelUtils.deviceControlDetail(deviceId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // With no attached view, the body is left unparsed and no callback runs.
                if (mView == null){
                    return;
                }
                DeviceControlBean deviceControlBean = RetrofitClient.responseBodyToJavaBean(responseBody,DeviceControlBean.class);
                // If parsing yields null, neither callback fires, so the view hears nothing for
                // this request.
                if (deviceControlBean != null){
                    if (deviceControlBean.getStatus() >= 0){
                        mView.deviceControlDetailSuccess(deviceControlBean.getData());
                    }else {
                        mView.deviceControlDetailFail(deviceControlBean);
                    }
                }
            }

            // Errors skip status parsing and reach showThrowable, provided a view is attached.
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

    /**
     * Sends one named option with an integer status. Its reply handling matches the other two
     * overloads, so the view sees the same success and failure whichever form was used.
     */
    @Override
    public void setWatchOptions(int deviceId, String paramName, int status) {
        RetrofitClient.ApiSubscribe(ModelUtils.setWatchOptions(deviceId, paramName, status)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null){
                    return;
                }
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody,BaseBean.class);
                if (baseBean != null){
                    // Example: status 0 calls setWatchOptionsSuccess, while status -2 passes the
                    // bean to deviceControlFail.
                    if (baseBean.getStatus() >= 0){
                        mView.setWatchOptionsSuccess();
                    }else {
                        mView.deviceControlFail(baseBean);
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

    /**
     * Sends a named option whose value is a list of OnOffBean entries, passed to ModelUtils as
     * given.
     */
    @Override
    public void setWatchOptions(int deviceId, String paramName, List<OnOffBean> onOffBeanList) {
        RetrofitClient.ApiSubscribe(ModelUtils.setWatchOptions(deviceId,paramName,onOffBeanList)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null){
                    return;
                }
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody,BaseBean.class);
                if (baseBean != null){
                    if (baseBean.getStatus() >= 0){
                        mView.setWatchOptionsSuccess();
                    }else {
                        mView.deviceControlFail(baseBean);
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

    /**
     * Sends a named option with a status plus inTime and outTime strings, which go to ModelUtils
     * without any format check here.
     */
    @Override
    public void setWatchOptions(int deviceId, String paramName, int status, String inTime, String outTime) {
        RetrofitClient.ApiSubscribe(ModelUtils.setWatchOptions(deviceId, paramName, status, inTime, outTime)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null){
                    return;
                }
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody,BaseBean.class);
                if (baseBean != null){
                    if (baseBean.getStatus() >= 0){
                        mView.setWatchOptionsSuccess();
                    }else {
                        mView.deviceControlFail(baseBean);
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
    /**
     * Asks the service to locate the device. Success carries no data, and a negative status reuses
     * deviceControlFail, the same callback the option setters use.
     */
    @Override
    public void findDevice(int deviceId) {
        RetrofitClient.ApiSubscribe(ModelUtils.findDevice(deviceId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null){
                    return;
                }
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody,BaseBean.class);
                if (baseBean != null){
                    if (baseBean.getStatus() >= 0){
                        mView.findDeviceSuccess();
                    }else {
                        mView.deviceControlFail(baseBean);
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
