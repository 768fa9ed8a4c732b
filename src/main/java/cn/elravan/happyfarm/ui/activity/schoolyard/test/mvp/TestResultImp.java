/*
 * Fetches the result for a given id and reports it to the view: ModelUtils builds the request,
 * RetrofitClient.ApiSubscribe wraps it, and the Observer parses the body into a
 * QuestionResultBean, then chooses the view method by status.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.bean.QuestionResultBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class TestResultImp extends BasePresenter<TestResultContract.View> implements TestResultContract.Presenter {

    @Inject
    public TestResultImp() {}

    @Override
    public void downloadDailyQuestionResult(int id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadDailyQuestionResult(id))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // mView, inherited from BasePresenter, is null while no view is attached;
                        // the response is then dropped without parsing.
                        if (mView == null) {
                            return;
                        }
                        QuestionResultBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,QuestionResultBean.class);
                        if (bean != null) {
                            // Status 0 or more passes only the data to success; a negative status
                            // passes the whole bean to failure, and a null parse result reaches
                            // neither.
                            if (bean.getStatus() >= 0) {
                                mView.downloadDailyQuestionResultSuccess(bean.getData());
                            }else{
                                mView.downloadDailyQuestionResultFailed(bean);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Request errors go to showThrowable rather than the failure method.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
