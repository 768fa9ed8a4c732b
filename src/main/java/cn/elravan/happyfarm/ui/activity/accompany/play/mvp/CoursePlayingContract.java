/*
 * Declares the course-playing MVP pair: the Presenter starts a detail fetch or a study-record
 * upload for a course id, and the View gets one success or fail callback for each, where a fail
 * callback receives the parsed bean so its error can be shown.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.FamousDetailBean;

public interface CoursePlayingContract {

    interface View extends BaseContract.AbstractView{

        void famousTeacherCourseDetailSuccess(FamousDetailBean.Data data);

        void famousTeacherCourseDetailFail(FamousDetailBean bean);

        void famousTeacherStudyRecordSuccess();

        void famousTeacherStudyRecordFail(BaseBean bean);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{

        void famousTeacherCourseDetail(int course_id);

        void famousTeacherStudyRecord(int course_id,int studyTime);

    }
}
