/*
 * Runs the two daily question requests and turns each raw response into a view callback. For each
 * call, ModelUtils builds the request, RetrofitClient.ApiSubscribe wraps it, and an anonymous
 * Observer parses the body with responseBodyToJavaBean, then picks success or failure by the sign
 * of the status. The only shared state is mView from BasePresenter, which every callback checks
 * first, so a response arriving while no view is attached is dropped.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.bean.QuestionListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class TestDetailImp extends BasePresenter<TestDetailContract.View> implements TestDetailContract.Presenter {

    @Inject
    public TestDetailImp() {}

    @Override
    public void downloadDailyQuestionList() {
        // Subscribing starts the request; this method returns at once and the outcome comes later
        // through onNext or onError.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadDailyQuestionList())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (mView == null) {
                            return;
                        }
                        // If parsing yields null, neither view method is called, so the view gets
                        // no answer for this request.
                        QuestionListBean listBean = RetrofitClient.responseBodyToJavaBean(responseBody,QuestionListBean.class);
                        if (listBean != null) {
                            // A status of 0 or more counts as success and passes only the data,
                            // for example status 0; status -1 sends the whole bean to the failure
                            // method.
                            if (listBean.getStatus() >= 0) {
                                mView.downloadDailyQuestionListSuccess(listBean.getData());
                            }else{
                                mView.downloadDailyQuestionListFailed(listBean);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Transport or stream errors go to the base view's showThrowable, not to
                        // the failure method.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadDailyQuestionResult(int mCred) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadDailyQuestionResult(mCred))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (mView == null) {
                            return;
                        }
                        // Only the status is read here, since upload success carries no data to
                        // the view.
                        BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,BaseBean.class);
                        if (bean != null) {
                            if (bean.getStatus() >= 0) {
                                mView.uploadDailyQuestionResultSuccess();
                            }else{
                                mView.uploadDailyQuestionResultFailed(bean);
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
