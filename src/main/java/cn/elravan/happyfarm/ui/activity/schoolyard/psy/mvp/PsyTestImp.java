/*
 * Sends an upload request for one test id through ModelUtils and RetrofitClient. The only thing it
 * reports to the view is a transport error, via showThrowable. A response that arrives produces no
 * view callback.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PsyTestImp extends BasePresenter<PsyTestContract.View> implements PsyTestContract.Presenter {
    @Inject
    public PsyTestImp() {
    }


    @Override
    public void uploadParentDataStatistic(String testId) {
        // The id is passed to ModelUtils.uploadParentDataStatistic unchanged. The resulting stream
        // is routed through RetrofitClient.ApiSubscribe before subscribing.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadParentDataStatistic(testId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (mView == null) return;

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Runs only while a view is attached; otherwise the error is dropped
                        // silently.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
