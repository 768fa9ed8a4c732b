/*
 * Presenter that turns each playback-screen request into one network call and routes the answer
 * back to the attached view. Every method follows the same path: a ModelUtils call builds the
 * request, RetrofitClient.ApiSubscribe wraps it, and an anonymous Observer parses the body with
 * responseBodyToJavaBean into the bean type that method expects. A parsed status of zero or more
 * hands the bean's data to the matching success callback, a negative status hands the whole bean
 * to the fail callback, and a stream error goes to showThrowable. The methods share only mView
 * from BasePresenter, and every onNext and onError returns early when it is null.
 */
package cn.elravan.happyfarm.ui.activity.accompany.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.BaseScoreBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.FamousDetailBean;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.LessonDetailBean;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.LiveDetailBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.bean.CourseCollectBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.InterviewListBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ClassVideoPlayingImp extends BasePresenter<ClassVideoPlayingContract.View> implements ClassVideoPlayingContract.Presenter {

    @Inject
    public ClassVideoPlayingImp() {
    }

    /**
     * Fetches a live lesson's detail by id and gives the view its data part.
     */
    @Override
    public void downloadLiveDetail(int id) {
        Observable<ResponseBody> requestBodyObservable = ModelUtils.downloadLiveDetail(id);
        RetrofitClient.ApiSubscribe(requestBodyObservable).subscribe(new Observer<ResponseBody>() {
            // The Disposable is dropped, so this class never cancels the call; late results are
            // stopped only by the mView checks in onNext and onError.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Responses arriving while no view is held are discarded, since every branch below
                // calls through mView.
                if (mView == null) {
                    return;
                }
                // A null result from parsing fails the check below, so in that case neither a
                // callback nor an error reaches the view.
                LiveDetailBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, LiveDetailBean.class);
                if (bean != null) {
                    // Zero counts as success: status 0 goes to downloadLiveDetailSuccess, status
                    // -1 to downloadLiveDetailFail.
                    if (bean.getStatus() >= 0) {
                        mView.downloadLiveDetailSuccess(bean.getData());
                    } else {
                        mView.downloadLiveDetailFail(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors signalled by the stream end here, not in downloadLiveDetailFail, so the
                // view must handle both failure routes.
                if (mView == null) {
                    return;
                }
                mView.showThrowable(e);
            }

            // Nothing happens on completion because onNext already delivered the only result.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as downloadLiveDetail, for a recorded lesson's detail.
     */
    @Override
    public void downloadCourseLessonDetail(int id) {
        Observable<ResponseBody> requestBodyObservable = ModelUtils.downloadCourseLessonDetail(id);
        RetrofitClient.ApiSubscribe(requestBodyObservable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // Parsed as LessonDetailBean; its data part is what the success callback receives.
                LessonDetailBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, LessonDetailBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.downloadCourseLessonDetailSuccess(bean.getData());
                    } else {
                        mView.downloadCourseLessonDetailFail(bean);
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

    /**
     * The uid parameter is passed unchanged to ModelUtils.downloadTeacherInterviewList.
     */
    @Override
    public void downloadTeacherInterviewList(int uid) {
        Observable<ResponseBody> responseBodyObservable = ModelUtils.downloadTeacherInterviewList(uid);
        RetrofitClient.ApiSubscribe(responseBodyObservable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // Parsed as InterviewListBean; a negative status goes to
                // downloadTeacherInterviewFailed with the whole bean.
                InterviewListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, InterviewListBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.downloadTeacherInterviewSuccess(bean.getData());
                    } else {
                        mView.downloadTeacherInterviewFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // A stream error skips downloadTeacherInterviewFailed and goes to showThrowable
                // instead.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 对话视频学习
     */
    @Override
    public void uploadInterviewStudy(int id) {
        // Reports through the same callbacks as uploadCourseLessonStudy, so if both requests run
        // together the view receives results it cannot tell apart.
        Observable<ResponseBody> responseBodyObservable = ModelUtils.uploadInterviewStudy(id);
        RetrofitClient.ApiSubscribe(responseBodyObservable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // Parsed as BaseScoreBean, whose data part is what the success callback receives.
                BaseScoreBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseScoreBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.uploadCourseLessonStudySuccess(bean.getData());
                    } else {
                        mView.uploadCourseLessonStudyFail(bean);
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

    /**
     * 上传课程学习进度
     */
    @Override
    public void uploadCourseLessonStudy(int id) {
        // Sends the lesson id; parsing and status handling match uploadInterviewStudy exactly.
        Observable<ResponseBody> responseBodyObservable = ModelUtils.uploadCourseLessonStudy(id);
        RetrofitClient.ApiSubscribe(responseBodyObservable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                BaseScoreBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseScoreBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.uploadCourseLessonStudySuccess(bean.getData());
                    } else {
                        mView.uploadCourseLessonStudyFail(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // As elsewhere, stream errors bypass uploadCourseLessonStudyFail.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The id and status go to ModelUtils unchanged, and the reply is parsed as a
     * CourseCollectBean.
     */
    @Override
    public void uploadCourseLessonCollect(int id, int status) {
        Observable<ResponseBody> responseBodyObservable = ModelUtils.uploadCourseLessonCollect(id, status);
        RetrofitClient.ApiSubscribe(responseBodyObservable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                CourseCollectBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, CourseCollectBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.uploadCourseLessonCollectSuccess(bean.getData());
                    } else {
                        // Failure goes to uploadCourseLessonFail, the one fail callback whose name
                        // does not match its success callback.
                        mView.uploadCourseLessonFail(bean);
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
    public void uploadAudioOrVideoValidStudy() {
        // Builds its request with no arguments, unlike every other method here.
        Observable<ResponseBody> responseBodyObservable = ModelUtils.uploadAudioOrVideoValidStudy();
        RetrofitClient.ApiSubscribe(responseBodyObservable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // Parsed as BaseScoreBean; status 0 or above reaches
                // uploadAudioOrVideoValidStudySuccess with the data part.
                BaseScoreBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseScoreBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.uploadAudioOrVideoValidStudySuccess(bean.getData());
                    } else {
                        mView.uploadAudioOrVideoValidStudyFail(bean);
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
    public void uploadVideoAndCourseComment(int id, String commentContent, int type) {
        // Neither commentContent nor type is checked here; both go to ModelUtils as given.
        Observable<ResponseBody> responseBodyObservable = ModelUtils.uploadVideoAndCourseComment(id, commentContent, type);
        RetrofitClient.ApiSubscribe(responseBodyObservable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                BaseScoreBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseScoreBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        // Success passes the BaseScoreBean data part to the view.
                        mView.uploadCommentSuccess(bean.getData());
                    } else {
                        mView.uploadCommentFail(bean);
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
    public void uploadDeleteVideoAndCourseComment(int id, int type) {
        Observable<ResponseBody> responseBodyObservable = ModelUtils.uploadDeleteVideoAndCourseComment(id, type);
        RetrofitClient.ApiSubscribe(responseBodyObservable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // Parsed only as BaseBean because the success callback takes no data.
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        // The view only learns that the status was zero or more; no payload comes
                        // with it.
                        mView.uploadDeleteCommentSuccess();
                    } else {
                        mView.uploadDeleteCommentFail(bean);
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
    public void famousTeacherCourseDetail(int id) {
        // Fetches the famous-teacher course detail by id, parsed as FamousDetailBean.
        Observable<ResponseBody> responseBodyObservable = ModelUtils.famousTeacherCourseDetail(id);
        RetrofitClient.ApiSubscribe(responseBodyObservable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                FamousDetailBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, FamousDetailBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        // The data part goes to the view; a negative status sends the whole bean
                        // to famousTeacherCourseDetailFail.
                        mView.famousTeacherCourseDetailSuccess(bean.getData());
                    } else {
                        mView.famousTeacherCourseDetailFail(bean);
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

    //名师堂学习记录
    @Override
    public void famousTeacherStudyRecord(int id, int timeDuration) {
        // Sends id and timeDuration together; the view gets only a bare success or the failing
        // bean.
        Observable<ResponseBody> responseBodyObservable = ModelUtils.famousTeacherStudyRecord(id, timeDuration);
        RetrofitClient.ApiSubscribe(responseBodyObservable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // BaseBean is enough because only the status is read.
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
                if (mView == null) {
                    return;
                }
                // As in every method, stream errors skip famousTeacherStudyRecordFail and go to
                // showThrowable.
                mView.showThrowable(e);
            }

            // Empty because the single response is fully handled in onNext.
            @Override
            public void onComplete() {

            }
        });
    }
}
