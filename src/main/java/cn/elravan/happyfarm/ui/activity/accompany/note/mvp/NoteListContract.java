/*
 * Declares the note-list MVP pair. The presenter starts either a grade-and-course list load or one
 * teacher-course page, chosen by grade and course ids or by grade and course names plus an is_same
 * value. The view receives either the parsed data or the whole failed bean.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.accompany.note.bean.AllTeacherCourseBean;
import cn.elravan.happyfarm.ui.activity.accompany.note.bean.GradeCourseListBean;

public interface NoteListContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void famousTeacherGradeCourseList();

        void famousTeacherStudentAllTeacherCourse(int grade_id, int course_id, int page_num, int page_size);

        void famousTeacherAllTeacherCourse(String grade_name,String course_name, int page_num, int page_size, int is_same);
    }

    interface View extends BaseContract.AbstractView {
        void downloadGradeCourseListSuccess(GradeCourseListBean.Data data);

        void downloadGradeCourseListFailed(GradeCourseListBean bean);

        void downloadAllTeacherCourseSuccess(AllTeacherCourseBean.Data data, String courseName);

        void downloadAllTeacherCourseFailed(AllTeacherCourseBean bean);
    }
}
