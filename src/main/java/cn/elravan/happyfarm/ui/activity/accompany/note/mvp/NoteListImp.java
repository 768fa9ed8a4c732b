/*
 * Runs the three list requests for the note screens and turns each reply into a view callback.
 * Each method builds its request through ModelUtils, subscribes through
 * RetrofitClient.ApiSubscribe and parses the body into a bean. It calls the success callback when
 * status is at least 0 and the failed callback otherwise, and a stream error goes to
 * showThrowable. A reply that arrives after the view is gone, or whose body parses to null,
 * reaches no callback. The two teacher-course requests share listRequest, so starting either
 * cancels whichever of them is still pending, while grade-list requests are never tracked.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.accompany.note.bean.AllTeacherCourseBean;
import cn.elravan.happyfarm.ui.activity.accompany.note.bean.GradeCourseListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class NoteListImp extends BasePresenter<NoteListContract.View> implements NoteListContract.Presenter {
    /** The list request in flight: a new tab, page or filter request cancels it, so its reply can't land in the new list. */
    private final SerialDisposable listRequest = new SerialDisposable();

    @Inject
    public NoteListImp() {
    }

    @Override
    public void famousTeacherGradeCourseList() {
        // The Disposable isn't kept, so a later list request doesn't cancel this one and repeated
        // calls can each deliver a reply.
        RetrofitClient.ApiSubscribe(ModelUtils.famousTeacherGradeCourseList()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody body) {
                if (mView == null) {
                    return;
                }
                // A null bean drops the reply silently; neither callback runs and the view gets no
                // signal.
                GradeCourseListBean bean = RetrofitClient.responseBodyToJavaBean(body, GradeCourseListBean.class);
                if (bean != null) {
                    // Status 0 counts as success; only negative status values take the failed
                    // path.
                    if (bean.getStatus() >= 0) {
                        mView.downloadGradeCourseListSuccess(bean.getData());
                    } else {
                        mView.downloadGradeCourseListFailed(bean);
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

    @Override
    public void famousTeacherStudentAllTeacherCourse(int grade_id, int course_id, int page_num, int page_size) {
        RetrofitClient.ApiSubscribe(ModelUtils.famousTeacherStudentAllTeacherCourse( grade_id, course_id, page_num,  page_size)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                // SerialDisposable.set disposes the previously stored request, for example a page
                // still loading from famousTeacherAllTeacherCourse, before storing this one.
                listRequest.set(d);
            }

            @Override
            public void onNext(ResponseBody body) {
                if (mView == null) {
                    return;
                }
                AllTeacherCourseBean bean = RetrofitClient.responseBodyToJavaBean(body, AllTeacherCourseBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        // The id-based request has no course name to echo, so the view gets an
                        // empty string.
                        mView.downloadAllTeacherCourseSuccess(bean.getData(), "");

                    } else {
                        mView.downloadAllTeacherCourseFailed(bean);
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

    @Override
    public void famousTeacherAllTeacherCourse(String grade_name,String course_name, int page_num, int page_size, int is_same) {
        RetrofitClient.ApiSubscribe(ModelUtils.famousTeacherAllTeacherCourse(grade_name, course_name, page_num, page_size, is_same)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                listRequest.set(d);
            }

            @Override
            public void onNext(ResponseBody body) {
                if (mView == null) {
                    return;
                }
                AllTeacherCourseBean bean = RetrofitClient.responseBodyToJavaBean(body, AllTeacherCourseBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        // Echoes the requested course name so the view knows which course this
                        // page belongs to.
                        mView.downloadAllTeacherCourseSuccess(bean.getData(), course_name);

                    } else {
                        mView.downloadAllTeacherCourseFailed(bean);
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
