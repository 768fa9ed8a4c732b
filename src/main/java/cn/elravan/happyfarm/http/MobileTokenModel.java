/*
 * Sends a mobile token to the server through the request that ModelUtils.uploadMobileToken builds,
 * running it with RetrofitClient's thread setup and parsing each reply into a BaseBean.
 */
package cn.elravan.happyfarm.http;

import cn.elravan.happyfarm.base.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class MobileTokenModel {
    private static final String TAG = "MobileTokenModel";

    public void uploadMobileToken(String token) {

        RetrofitClient.ApiSubscribe(ModelUtils.uploadMobileToken(token)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                // Parsing consumes the body and also runs the re-login check inside
                // responseBodyToJavaBean; a body that fails to parse yields null.
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(body, BaseBean.class);
                if (bean != null) {
                    bean.getStatus();
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

}
