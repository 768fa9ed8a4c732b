/*
 * Presenter for the device screen. Each method builds a request with ModelUtils and subscribes
 * through RetrofitClient.ApiSubscribe; when the body arrives, it is parsed into the bean for that
 * request before a view callback is chosen. A status of zero or more is success and a negative
 * status is failure: replies with data hand the view that data, and plain replies give only a
 * signal. Errors delivered to onError go to showThrowable. uploadParentDataStatistic never parses
 * its reply. The methods are independent of each other, sharing only the view reference from the
 * base presenter.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceBindStatusBean;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceHomePageBean;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceReceiveBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DeviceImp extends BasePresenter<DeviceContract.View> implements DeviceContract.Presenter {
    @Inject
    public DeviceImp() {

    }
    /**
     * Looks up whether deviceId is bound. The reply is parsed as a DeviceBindStatusBean; its data
     * goes to bindingStatusSuccess, or the whole bean goes to bindingStatusFail.
     */
    @Override
    public void bindingStatus(int deviceId) {
        RetrofitClient.ApiSubscribe(ModelUtils.bindingStatus(deviceId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // With no attached view, the method returns before parsing.
                if (mView == null){
                    return;
                }
                DeviceBindStatusBean deviceBindStatusBean = RetrofitClient.responseBodyToJavaBean(responseBody,DeviceBindStatusBean.class);
                // A null parse result produces no callback.
                if (deviceBindStatusBean != null){
                    if (deviceBindStatusBean.getStatus() >= 0){
                        mView.bindingStatusSuccess(deviceBindStatusBean.getData());
                    }else {
                        mView.bindingStatusFail(deviceBindStatusBean);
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
     * Schedules a watch for deviceId. The reply is read only for its status, so success passes
     * nothing and failure passes the BaseBean.
     */
    @Override
    public void scheduleWatch(int deviceId) {
        RetrofitClient.ApiSubscribe(ModelUtils.scheduleWatch(deviceId)).subscribe(new Observer<ResponseBody>() {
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
                    // Example: status 0 calls scheduleWatchSuccess, while status -1 calls
                    // scheduleWatchFail with that bean.
                    if (baseBean.getStatus() >= 0){
                        mView.scheduleWatchSuccess();
                    }else {
                        mView.scheduleWatchFail(baseBean);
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
     * Takes no arguments, since ModelUtils.getWatchAddress builds the whole request. The data of a
     * DeviceReceiveBean with non-negative status goes to getWatchAddressSuccess.
     */
    @Override
    public void getWatchAddress() {
        RetrofitClient.ApiSubscribe(ModelUtils.getWatchAddress()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null){
                    return;
                }
                DeviceReceiveBean deviceReceiveBean = RetrofitClient.responseBodyToJavaBean(responseBody,DeviceReceiveBean.class);
                if (deviceReceiveBean != null){
                    if (deviceReceiveBean.getStatus() >= 0){
                        mView.getWatchAddressSuccess(deviceReceiveBean.getData());
                    }else {
                        mView.getWatchAddressFail(deviceReceiveBean);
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
     * Loads home page data for deviceId as a DeviceHomePageBean. A non-negative status passes its
     * data on; otherwise the bean goes to downloadWatchHomePageFail.
     */
    @Override
    public void downloadWatchHomePage(int deviceId) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadWatchHomePage(deviceId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null){
                    return;
                }
                DeviceHomePageBean homePageBean = RetrofitClient.responseBodyToJavaBean(responseBody,DeviceHomePageBean.class);
                if (homePageBean != null){
                    if (homePageBean.getStatus() >= 0){
                        mView.downloadWatchHomePageSuccess(homePageBean.getData());
                    }else {
                        mView.downloadWatchHomePageFail(homePageBean);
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
     * Uploads a statistic keyed by mid. The reply body is never parsed and there is no success or
     * failure callback for it, so the view learns only of errors, through showThrowable.
     */
    @Override
    public void uploadParentDataStatistic(String mid) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadParentDataStatistic(mid)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Nothing follows this check, so onNext ends here even with a view attached.
                if (mView == null){
                    return;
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
