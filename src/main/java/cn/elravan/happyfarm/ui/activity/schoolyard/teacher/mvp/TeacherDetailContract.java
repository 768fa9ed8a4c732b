/*
 * Pairs a view and presenter for one expert's detail. The presenter takes the expert id, and the
 * view gets either the Data part on success or the whole TeacherDetailBean on failure.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.TeacherDetailBean;

public interface TeacherDetailContract {
    interface View extends BaseContract.AbstractView {
        /**
         * 查看学校专家详情成功
         */
        void downloadSchoolTeacherDetailSuccess(TeacherDetailBean.Data data);

        /**
         * 查看学校专家详情失败
         */
        void downloadSchoolTeacherDetailFailed(TeacherDetailBean baseBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<TeacherDetailContract.View> {
        /**
         * 查看学校专家详情
         *
         * @param id 专家ID
         */
        void downloadSchoolTeacherDetail(int id);
    }
}
