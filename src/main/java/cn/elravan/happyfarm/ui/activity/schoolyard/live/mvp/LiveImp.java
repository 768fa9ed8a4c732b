/*
 * Presenter for the live screen that runs the two requests of LiveContract and reports each
 * outcome to the view. Each method builds its request with ModelUtils and passes it through
 * RetrofitClient.ApiSubscribe. It then subscribes an Observer that parses the raw ResponseBody
 * into a bean, treats a status of 0 or more as success and a negative status as failure, and sends
 * errors to showThrowable. Every callback first checks mView, so nothing is delivered while it is
 * null.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.bean.LiveBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.bean.RequestLoginBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.bean.XiaoELoginBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LiveImp extends BasePresenter<LiveContract.View> implements LiveContract.Presenter {
    /**
     * 注入LiveImp
     */
    @Inject
    public LiveImp() {
    }

    /**
     * 下载小鹅通授权数据
     */
    @Override
    public void downloadXiaoETongToken() {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadXiaoETongToken()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // When mView is null the response is dropped without being parsed.
                if (mView == null) {
                    return;
                }
                // A parse result of null calls neither view callback, so the view hears nothing
                // for that response.
                LiveBean javaBean = RetrofitClient.responseBodyToJavaBean(responseBody, LiveBean.class);
                if (javaBean != null) {
                    //下载小鹅通授权数据成功
                    if (javaBean.getStatus() >= 0) {
                        // Only the data part goes to the success callback, while failure hands
                        // over the whole bean so the view can read its status and other fields.
                        mView.downloadXiaoETongTokenSuccess(javaBean.getData());
                    } else {//下载小鹅通授权数据失败
                        mView.downloadXiaoETongTokenFailed(javaBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Errors from the request skip the status check and go to showThrowable instead of
                // the failure callback.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 请求小鹅通直播连接
     *
     * @param liveId
     * @param requestLoginBean
     */
    @Override
    public void requestXiaoETongUrl(String liveId, RequestLoginBean requestLoginBean) {
        // liveId and requestLoginBean are passed to ModelUtils unchanged; the response is handled
        // exactly as in downloadXiaoETongToken, with XiaoELoginBean as the parsed type.
        RetrofitClient.ApiSubscribe(ModelUtils.requestXiaoETongUrl(liveId, requestLoginBean)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                XiaoELoginBean javaBean = RetrofitClient.responseBodyToJavaBean(responseBody, XiaoELoginBean.class);
                if (javaBean != null) {
                    //请求小鹅通直播连接成功
                    if (javaBean.getStatus() >= 0) {
                        mView.requestXiaoETongUrlSuccess(javaBean.getData());
                    } else {//请求小鹅通直播连接失败
                        mView.requestXiaoETongUrlFailed(javaBean);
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
