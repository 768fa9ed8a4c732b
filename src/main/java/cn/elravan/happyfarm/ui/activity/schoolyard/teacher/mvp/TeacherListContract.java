/*
 * Pairs a view and presenter for an expert list screen with three loads: the school's expert list,
 * one expert's interviews and one expert's opinion articles. Each load has its own success
 * callback, which takes the Data part, and its own failure callback, which takes the whole bean,
 * so the view knows which of the three failed.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.ArticleListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.InterviewListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.TeacherListBean;

public interface TeacherListContract {
    interface View extends BaseContract.AbstractView {
        /**
         * 查看学校专家列表成功
         */
        void downloadSchoolTeacherListSuccess(TeacherListBean.Data data);

        /**
         * 查看学校专家列表失败
         */
        void downloadSchoolTeacherListFailed(TeacherListBean baseBean);

        /**
         * 查看学校专家访谈成功
         */
        void downloadTeacherInterviewSuccess(InterviewListBean.Data data);

        /**
         * 查看学校专家访谈失败
         */
        void downloadTeacherInterviewFailed(InterviewListBean baseBean);

        /**
         * 查看学校专家观点文章列表成功
         */
        void downloadTeacherArticleSuccess(ArticleListBean.Data data);

        /**
         * 查看学校专家观点文章列表失败
         */
        void downloadTeacherArticleFailed(ArticleListBean baseBean);
    }

    /**
     * downloadSchoolTeacherList expects a school id, while the other two expect an expert id. All
     * three take an int, so passing the wrong kind of id still compiles.
     */
    interface Presenter extends BaseContract.AbstractPresenter<TeacherListContract.View> {
        /**
         * 查看学校专家列表
         *
         * @param id 学校ID
         */
        void downloadSchoolTeacherList(int id);

        /**
         * 查看专家访谈列表
         *
         * @param id 专家ID
         */
        void downloadTeacherInterviewList(int id);

        /**
         * 查看专家观点列表
         *
         * @param id 专家ID
         */
        void downloadTeacherArticleList(int id);
    }
}
