/*
 * Fetches one student's exam detail and routes the outcome to the attached view. The request built
 * by ModelUtils is passed through RetrofitClient.ApiSubscribe and then subscribed to. The response
 * body is converted to ExamDetailBean, and its status picks the success or the failed callback.
 * Errors from the stream go to showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp;

import androidx.annotation.NonNull;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.bean.ExamDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ExamDetailImp extends BasePresenter<ExamDetailContract.View> implements ExamDetailContract.Presenter {

    @Inject
    public ExamDetailImp(){

    }

    @Override
    public void downloadStudentExamDetail(int student_id, int exam_id, String signature, String login_token) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadStudentExamDetail( student_id,  exam_id,  signature,  login_token)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                // A response that arrives while no view is attached is dropped.
                if (mView == null){
                    return;
                }

                ExamDetailBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, ExamDetailBean.class);

                if (bean != null){
                    // A zero or positive status counts as success: a status of 0 or 1 passes on
                    // only bean.getData(). A status of -1 hands over the whole bean, so the view
                    // can read its status. If conversion gives a null bean, neither callback runs.
                    if (bean.getStatus() >= 0){
                        mView.downloadStudentExamDetailSuccess(bean.getData());
                    } else {
                        mView.downloadStudentExamDetailFailed(bean);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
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
