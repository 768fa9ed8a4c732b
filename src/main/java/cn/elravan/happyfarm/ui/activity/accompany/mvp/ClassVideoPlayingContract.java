/*
 * Defines the two halves of the lesson playback screen's MVP pairing: the presenter side starts
 * requests, most keyed by an id, and the view side receives one success or fail callback for each
 * answered request. Success callbacks get the response's data part, or nothing where the response
 * carries none, while fail callbacks get the whole bean so its status can be checked.
 */
package cn.elravan.happyfarm.ui.activity.accompany.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.BaseScoreBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.FamousDetailBean;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.LessonDetailBean;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.LiveDetailBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.bean.CourseCollectBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.InterviewListBean;

public interface ClassVideoPlayingContract {

    /**
     * Transport errors do not come through these methods; the implementation sends them to
     * showThrowable from the base view.
     */
    interface View extends BaseContract.AbstractView {

        //下载直播课程详情
        void downloadLiveDetailSuccess(LiveDetailBean.Data bean);
        void downloadLiveDetailFail(LiveDetailBean bean);

        void downloadCourseLessonDetailSuccess(LessonDetailBean.Data data);

        void downloadCourseLessonDetailFail(LessonDetailBean bean);

        void downloadTeacherInterviewSuccess(InterviewListBean.Data data);

        void downloadTeacherInterviewFailed(InterviewListBean bean);

        /**
         * Also the callback used when uploadInterviewStudy succeeds, not only
         * uploadCourseLessonStudy.
         */
        void uploadCourseLessonStudySuccess(BaseScoreBean.Data data);

        void uploadCourseLessonStudyFail(BaseScoreBean bean);

        void uploadCommentSuccess(BaseScoreBean.Data data);

        void uploadCommentFail(BaseScoreBean bean);

        /**
         * Receives no data because the delete response is parsed only as a BaseBean with a status.
         */
        void uploadDeleteCommentSuccess();

        void uploadDeleteCommentFail(BaseBean bean);

        void uploadCourseLessonCollectSuccess(CourseCollectBean.Data data);

        /**
         * Fail callback for uploadCourseLessonCollect, despite its shorter name.
         */
        void uploadCourseLessonFail(BaseBean bean);

        void uploadAudioOrVideoValidStudySuccess(BaseScoreBean.Data data);

        void uploadAudioOrVideoValidStudyFail(BaseScoreBean bean);

        void famousTeacherCourseDetailSuccess(FamousDetailBean.Data data);

        void famousTeacherCourseDetailFail(FamousDetailBean bean);

        void famousTeacherStudyRecordSuccess();

        void famousTeacherStudyRecordFail(BaseBean bean);
    }

    /**
     * Each request here has a matching pair of View callbacks, except that two study uploads share
     * one pair.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        //下载直播课程详情
        void downloadLiveDetail(int id);
        //下载录播课程详情
        void downloadCourseLessonDetail(int id);
        void downloadTeacherInterviewList(int id);
        /**
         * Answers through uploadCourseLessonStudySuccess and uploadCourseLessonStudyFail; there
         * are no interview-specific study callbacks.
         */
        void uploadInterviewStudy(int id);
        void uploadCourseLessonStudy(int id);
        void uploadCourseLessonCollect(int id, int status);
        /**
         * The only request that takes no arguments.
         */
        void uploadAudioOrVideoValidStudy();
        void uploadVideoAndCourseComment(int id, String commentContent, int type);
        void uploadDeleteVideoAndCourseComment(int id, int type);
        /**
         * Answered by famousTeacherCourseDetailSuccess with the FamousDetailBean data, or by
         * famousTeacherCourseDetailFail.
         */
        void famousTeacherCourseDetail(int id);
        //名师堂学习记录
        void famousTeacherStudyRecord(int id, int timeDuration);
    }

}
