/*
 * Presenter that downloads the about-us content through RetrofitClient and reports it to mView.
 * The response body is parsed into an AboutBean, whose status picks the success or failure
 * callback, and errors go to showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.mine.about;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AboutImp extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {
    @Inject
    public AboutImp() {
    }

    @Override
    public void downloadAboutUsContent() {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadAboutUsContent()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // A response that arrives once mView is null is dropped.
                if (mView == null) {
                    return;
                }
                AboutBean result = RetrofitClient.responseBodyToJavaBean(responseBody, AboutBean.class);
                if (result != null) {
                    // A status of zero or above is success. For example, 0 sends getData to
                    // downloadAboutSuccess, while -1 sends the whole bean to downloadAboutFail. A
                    // null parse calls neither.
                    if (result.getStatus() >= 0) {
                        mView.downloadAboutSuccess(result.getData());
                    } else {
                        mView.downloadAboutFail(result);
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
