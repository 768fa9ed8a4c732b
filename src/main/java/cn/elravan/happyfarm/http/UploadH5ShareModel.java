/*
 * Reports an H5 share to the server through the request that ModelUtils.uploadH5Share builds,
 * using RetrofitClient's threading and parsing each reply into a BaseBean.
 */
package cn.elravan.happyfarm.http;

import cn.elravan.happyfarm.base.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class UploadH5ShareModel {
    private static final String TAG = "UploadH5ShareModel";

    public void uploadH5Share() {

        RetrofitClient.ApiSubscribe(ModelUtils.uploadH5Share()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                // Reading the body here consumes it and runs the re-login check; an unparsable
                // reply gives null, which is skipped.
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
