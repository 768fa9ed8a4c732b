/*
 * Presenter for the daily lesson detail screen; each method sends one request built by ModelUtils
 * through RetrofitClient.ApiSubscribe and handles the response body. The body is parsed into a
 * bean with RetrofitClient.responseBodyToJavaBean. In most methods a status of 0 or more goes to
 * the matching success callback on mView and a negative status to a failure callback. Transport
 * errors go to mView.showThrowable. Every callback first checks that mView is non-null, and a bean
 * that parses to null triggers no callback at all.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.daily.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.bean.CourseCollectBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.bean.DailyDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DailyDetailImp extends BasePresenter<DailyDetailContract.View>
        implements DailyDetailContract.Presenter {

    @Inject
    public DailyDetailImp() {

    }

    @Override
    public void downloadDailyCourseDetail(int lessonId) {
        // ApiSubscribe wraps the observable from ModelUtils; subscribe starts the request and this
        // Observer receives each body.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadDailyCourseDetail(lessonId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Drops the response when mView is null, so no view method is called on a
                        // missing view.
                        if (mView == null) return;

                        DailyDetailBean entity = RetrofitClient.responseBodyToJavaBean(body, DailyDetailBean.class);
                        // A body that parses to null ends the request silently, and neither
                        // callback runs.
                        if (entity != null) {
                            // The sign of the status decides the outcome: for example, 0 or 1
                            // calls downloadDailyCourseDetailSuccess with only the data part,
                            // while -1 passes the whole bean to downloadDailyCourseDetailFailed.
                            if (entity.getStatus() >= 0) {
                                mView.downloadDailyCourseDetailSuccess(entity.getData());
                            } else {
                                mView.downloadDailyCourseDetailFailed(entity);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView == null) return;
                        // Network or transport failures go to the base view's generic handler, not
                        // to the failed callback.
                        mView.showThrowable(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadCourseLessonStudy(int id) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadCourseLessonStudy(id))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (mView == null) return;

                        // Parsed as plain BaseBean, since only the status is read.
                        BaseBean entity = RetrofitClient.responseBodyToJavaBean(body, BaseBean.class);
                        if (entity != null) {
                            if (entity.getStatus() >= 0) {
                                mView.uploadCourseLessonStudySuccess();
                            } else {
                                // Shares uploadCourseLessonFail with uploadCourseLessonCollect, so
                                // the view gets the same failure callback for both requests.
                                mView.uploadCourseLessonFail(entity);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView == null) return;
                        mView.showThrowable(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadCourseLessonCollect(int id, int status) {
        // status is passed to ModelUtils unchanged.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadCourseLessonCollect(id, status))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (mView == null) return;

                        CourseCollectBean entity = RetrofitClient.responseBodyToJavaBean(body, CourseCollectBean.class);
                        if (entity != null) {
                            if (entity.getStatus() >= 0) {
                                // Success hands only the data part of CourseCollectBean to the
                                // view.
                                mView.uploadCourseLessonCollectSuccess(entity.getData());
                            } else {
                                // CourseCollectBean is passed where uploadCourseLessonFail expects
                                // a BaseBean, so it is a BaseBean subtype.
                                mView.uploadCourseLessonFail(entity);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView == null) return;
                        mView.showThrowable(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadAudioOrVideoValidStudy() {
        // Unlike the other methods, a successful response reaches no view callback; only errors
        // are reported.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadAudioOrVideoValidStudy())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (mView == null) return;

                        BaseBean entity = RetrofitClient.responseBodyToJavaBean(body, BaseBean.class);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView == null) return;
                        mView.showThrowable(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadVideoAndCourseComment(int lessonId, String contents, int parentId) {
        // parentId is forwarded as given to ModelUtils, together with the lesson id and the text.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadVideoAndCourseComment(lessonId, contents, parentId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (mView == null) return;

                        BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(body, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.getStatus() >= 0) {
                                // Success reports no data back to the view.
                                mView.uploadCommentSuccess();
                            } else {
                                mView.uploadCommentFail(baseBean);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mView == null) return;
                        mView.showThrowable(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void uploadDeleteVideoAndCourseComment(int id, int courseId) {
        // Deletion failures use uploadCommentFail, the same callback as posting, so the view
        // cannot tell the two apart by callback.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadDeleteVideoAndCourseComment(id, courseId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (mView == null) return;

                        // Parsed as plain BaseBean, since neither outcome needs data beyond the
                        // status.
                        BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(body, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.getStatus() >= 0) {
                                mView.uploadDeleteCommentSuccess();
                            } else {
                                mView.uploadCommentFail(baseBean);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mView == null) return;
                        mView.showThrowable(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
