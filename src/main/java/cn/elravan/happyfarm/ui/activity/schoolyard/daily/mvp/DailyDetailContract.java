/*
 * Pairs the requests the daily lesson detail screen can make with the View callbacks that report
 * their results. DailyDetailImp implements Presenter and answers each request through these
 * callbacks or the base view's showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.daily.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.bean.CourseCollectBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.bean.DailyDetailBean;

public interface DailyDetailContract {

    interface View extends BaseContract.AbstractView {

        /**
         * Failure receives the whole response bean, while success receives only its data part.
         */
        void downloadDailyCourseDetailFailed(DailyDetailBean entity);

        void downloadDailyCourseDetailSuccess(DailyDetailBean.Data entity);

        void uploadCourseLessonStudySuccess();

        /**
         * Shared by the study and collect requests.
         */
        void uploadCourseLessonFail(BaseBean entity);

        void uploadCourseLessonCollectSuccess(CourseCollectBean.Data entity);

        void uploadCommentSuccess();

        /**
         * Shared by posting and deleting a comment.
         */
        void uploadCommentFail(BaseBean entity);

        void uploadDeleteCommentSuccess();

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void downloadDailyCourseDetail(int lessonId);

        void uploadCourseLessonStudy(int id);

        void uploadCourseLessonCollect(int id, int status);

        /**
         * Has no matching success or failure callback in View.
         */
        void uploadAudioOrVideoValidStudy();

        void uploadVideoAndCourseComment(int lessonId, String contents, int parentId);

        void uploadDeleteVideoAndCourseComment(int id, int lessonId);

    }

}
