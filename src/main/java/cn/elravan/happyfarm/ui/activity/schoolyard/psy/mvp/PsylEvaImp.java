/*
 * Requests one page of student report entries and reports the outcome to the attached view. The
 * page and pageSize arguments go to ModelUtils.downloadStudentMentalTestlist unchanged. The body
 * is parsed into PsyEvaListBean. A status of zero or more passes only the data to the success
 * callback, and a negative status passes the whole bean to the failure callback. Transport errors
 * reach showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.bean.PsyEvaListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PsylEvaImp extends BasePresenter<PsyEvaContract.View> implements PsyEvaContract.Presenter {

    @Inject
    public PsylEvaImp() {
    }

    @Override
    public void downloadStudentMentalTestlist(int page, int pageSize) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadStudentMentalTestlist(page, pageSize))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // A response that arrives while no view is attached is dropped before
                        // parsing.
                        if (mView == null) return;

                        PsyEvaListBean statusBean = RetrofitClient.responseBodyToJavaBean(responseBody, PsyEvaListBean.class);
                        // A null parse result triggers neither callback, so the view gets no
                        // answer for this page.
                        if (statusBean != null) {
                            // For example, status 0 delivers the data, while status -2 delivers
                            // the full bean so the view can read its status.
                            if (statusBean.getStatus() >= 0) {
                                mView.downloadStudentMentalTestlistSuccess(statusBean.getData());
                            } else {
                                mView.downloadStudentMentalTestlistFailed(statusBean);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Reported only while a view is attached.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
