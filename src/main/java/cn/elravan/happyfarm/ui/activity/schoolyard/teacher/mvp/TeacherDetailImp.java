/*
 * Loads one expert's detail. The request from ModelUtils runs through RetrofitClient.ApiSubscribe
 * and the body is parsed into TeacherDetailBean. A status of zero or more goes to the success
 * callback with the Data part, and a negative status goes to the failure callback with the whole
 * bean.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.TeacherDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class TeacherDetailImp extends BasePresenter<TeacherDetailContract.View> implements TeacherDetailContract.Presenter {

    @Inject
    public TeacherDetailImp() {
    }

    @Override
    public void downloadSchoolTeacherDetail(int id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadSchoolTeacherDetail(id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody value) {
                // Once mView is null, results are dropped without being parsed.
                if (mView == null) {
                    return;
                }
                TeacherDetailBean teacherDetailBean = RetrofitClient.responseBodyToJavaBean(value, TeacherDetailBean.class);
                // If parsing returns null, neither callback runs and the view gets no answer.
                if (teacherDetailBean != null) {
                    if (teacherDetailBean.getStatus() >= 0) {
                        mView.downloadSchoolTeacherDetailSuccess(teacherDetailBean.getData());
                    } else {
                        mView.downloadSchoolTeacherDetailFailed(teacherDetailBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Request errors go to the shared showThrowable, not to the detail failure
                // callback.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
