/*
 * Presenter that runs the two course-playing requests and routes each reply to the attached view.
 * Each method subscribes to the observable from ModelUtils through RetrofitClient.ApiSubscribe,
 * parses the response body into a bean, and picks the success or fail callback by the bean's
 * status. Transport or stream errors go to showThrowable instead. The view reference mView comes
 * from BasePresenter and is checked on every callback, because the view may be gone by the time a
 * reply arrives.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.FamousDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class CoursePlayingImp extends BasePresenter<CoursePlayingContract.View> implements CoursePlayingContract.Presenter {

    /**
     * Empty constructor marked for injection, so Dagger can build the presenter through
     * CoursePlayingImp_Factory.
     */
    @Inject
    public CoursePlayingImp() {
    }

    @Override
    public void famousTeacherCourseDetail(int course_id) {
        RetrofitClient.ApiSubscribe(ModelUtils.famousTeacherCourseDetail(course_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Drops the reply silently if the view has detached while the request was in
                // flight.
                if (mView == null) return;
                FamousDetailBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, FamousDetailBean.class);
                // If the body could not be parsed into a bean, neither callback runs and the view
                // hears nothing.
                if (bean != null) {
                    // A status of zero or above counts as success; for example status 0 calls the
                    // success callback and status -1 the fail callback.
                    if (bean.getStatus() >= 0) {
                        mView.famousTeacherCourseDetailSuccess(bean.getData());
                    } else {
                        mView.famousTeacherCourseDetailFail(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                // Errors from the observable bypass the fail callback and go straight to the
                // view's generic throwable handler.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void famousTeacherStudyRecord(int course_id,int course_time) {
        RetrofitClient.ApiSubscribe(ModelUtils.famousTeacherStudyRecord(course_id,course_time)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                // Only the status matters for this request, so the body is parsed into the plain
                // BaseBean.
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.famousTeacherStudyRecordSuccess();
                    } else {
                        mView.famousTeacherStudyRecordFail(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
