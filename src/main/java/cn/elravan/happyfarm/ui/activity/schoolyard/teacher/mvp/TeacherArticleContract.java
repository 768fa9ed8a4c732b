/*
 * Defines the view and presenter pair for a teacher article screen. The presenter starts a request
 * for the detail, a thumb-up, a new comment or a comment deletion, and each result comes back
 * through a view callback. Every action has its own success callback, but thumb-up, comment and
 * delete failures all share uploadCampusNoticeThumbUpFailed. That call by itself does not say
 * which action failed, so the view has only the returned BaseBean to go on.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.ArticleDetailBean;

public interface TeacherArticleContract {

    interface View extends BaseContract.AbstractView {
        /**
         * 查看文章帖子详情成功
         */
        void downloadArticleDetailSuccess(ArticleDetailBean.Data data);

        /**
         * 查看文章帖子详情失败
         */
        void downloadArticleDetailFail(ArticleDetailBean baseBean);

        /**
         * 点赞/取消点赞 成功
         */
        void uploadCampusNoticeThumbUpSuccess();

        /**
         * 点赞、评论或删除评论 失败
         */
        void uploadCampusNoticeThumbUpFailed(BaseBean baseBean);

        /**
         * 评论发送成功
         */
        void uploadCampusNoticeCommentSuccess();

        /**
         * 删除评论成功
         */
        void uploadDeleteCampusNoticeCommentSuccess();
    }

    /**
     * Callers pass the article id to the first three methods and a comment id to the delete
     * method.
     */
    interface Presenter extends BaseContract.AbstractPresenter<TeacherArticleContract.View> {
        /**
         * 下载教师文章详情
         *
         * @param id 文章id
         */
        void downloadTeacherArticleDetail(int id);

        /**
         * 教师文章点赞
         *
         * @param id 文章id
         */
        void uploadTeacherArticleThumbUp(int id);

        /**
         * 教师文章发表评论
         *
         * @param id 文章id
         * @param message 评论内容
         */
        void uploadTeacherArticleComment(int id, String message);

        /**
         * 教师文章删除评论
         *
         * @param messageId 评论id
         */
        void uploadDeleteTeacherArticleComment(int messageId);
    }

}
