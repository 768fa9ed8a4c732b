/*
 * Requests the test list for one category id and reports the result to the attached view. The
 * response body is parsed into PsyListBean. A status of zero or more counts as success and passes
 * on only the data. A negative status hands the whole bean to the failure callback. Transport
 * errors go to showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.bean.PsyListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PsyListImp extends BasePresenter<PsyListContract.View> implements PsyListContract.Presenter {

    @Inject
    public PsyListImp() {
    }

    @Override
    public void downloadMentalTestList(int cateId) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadMentalTestList(cateId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // With no view attached, the response is dropped before any parsing.
                        if (mView == null) return;
                        PsyListBean statusBean = RetrofitClient.responseBodyToJavaBean(responseBody, PsyListBean.class);
                        // If the body cannot be turned into a bean, neither callback fires and the
                        // view hears nothing.
                        if (statusBean != null) {
                            // For example, status 0 or 1 goes to the success callback, while -1
                            // goes to the failure callback.
                            if (statusBean.getStatus() >= 0) {
                                mView.downloadMentalTestListSuccess(statusBean.getData());
                            } else {
                                mView.downloadMentalTestListFailed(statusBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Errors are reported only while a view is attached.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
