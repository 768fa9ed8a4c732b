/*
 * MVP pair for a student's exam list. The presenter is called with only a student id. The view
 * receives the data part on success, or the whole response on failure.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.bean.ExamListBean;

public interface ExamListContract {
    interface View extends BaseContract.AbstractView {
        /**
         * 成绩列表成功获取
         */
        void downloadStudentExamListSuccess(ExamListBean.Data data);

        /**
         * 成绩列表获取失败
         */
        void downloadStudentExamListFailed(ExamListBean bean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 获取学生部分考试成绩
         */
        void downloadStudentExamList(int student_id);
    }
}
