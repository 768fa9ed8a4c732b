/*
 * MVP pair for one student's exam detail. The presenter takes a student id, an exam id, a
 * signature and a login token. It answers through the view with the data part on success, or with
 * the whole response on failure.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.bean.ExamDetailBean;

public interface ExamDetailContract {
    interface View extends BaseContract.AbstractView {
        /**
         * 成绩详情成功获取
         */
        void downloadStudentExamDetailSuccess(ExamDetailBean.Data data);

        /**
         * 成绩详情获取失败
         */
        void downloadStudentExamDetailFailed(ExamDetailBean bean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 获取学生某场考试考试详情
         */
        void downloadStudentExamDetail(int student_id, int exam_id, String signature, String login_token);
    }
}
