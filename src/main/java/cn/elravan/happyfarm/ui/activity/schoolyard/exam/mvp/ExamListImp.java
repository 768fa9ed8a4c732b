/*
 * Requests a student's exam list and delivers the result to the attached view. ModelUtils builds
 * the request from the student id, and RetrofitClient.ApiSubscribe wraps it. The status of the
 * parsed ExamListBean chooses between the success and the failed callback. Errors from the stream
 * go to showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp;

import androidx.annotation.NonNull;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.bean.ExamListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ExamListImp extends BasePresenter<ExamListContract.View> implements ExamListContract.Presenter {

    @Inject
    public ExamListImp(){

    }

    @Override
    public void downloadStudentExamList(int student_id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadStudentExamList( student_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                // Once the view is detached, nothing reaches it, and the body is not parsed
                // either.
                if (mView == null){
                    return;
                }

                ExamListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, ExamListBean.class);

                if (bean != null){
                    // A status of 0 or above means success. For example, a status of 1 hands only
                    // getData() to the view, while -2 passes the full bean to the failed callback.
                    // A null bean notifies neither callback.
                    if (bean.getStatus() >= 0){
                        mView.downloadStudentExamListSuccess(bean.getData());
                    } else {
                        mView.downloadStudentExamListFailed(bean);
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
