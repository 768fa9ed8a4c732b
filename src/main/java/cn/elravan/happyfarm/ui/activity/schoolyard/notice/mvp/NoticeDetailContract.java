/*
 * Pairs the notice-detail view and presenter. Each presenter call sends one request: loading a
 * detail page, a thumbs-up, posting a comment, or deleting one. Each request has its own success
 * callback on the view. All three write actions report failure through the single
 * uploadCampusNoticeThumbUpFailed method.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.bean.NoticeDetailBean;

public interface NoticeDetailContract {

    interface View extends BaseContract.AbstractView {

        //网络请求：校园动态——详情
        void getSchoolNoticesDetailSuccess(NoticeDetailBean.Data data);

        /**
         * Gets the whole bean rather than its data part, so the view can inspect the failed
         * response.
         */
        void getSchoolNoticesDetailFailed(NoticeDetailBean data);

        //网络请求：点赞
        void uploadCampusNoticeThumbUpSuccess();

        //网络请求：点赞、发送评论、删除评论失败
        void uploadCampusNoticeThumbUpFailed(BaseBean data);

        //网络请求：发送评论
        void uploadCampusNoticeCommentSuccess();

        //网络请求：删除评论
        void uploadDeleteCampusNoticeCommentSuccess();

    }

    interface Presenter extends BaseContract.AbstractPresenter<NoticeDetailContract.View> {

        //网络请求：校园动态——详情
        void getSchoolNoticesDetail(int campus_notice_id, int offset);

        //网络请求：点赞
        void uploadCampusNoticeThumbUp(int campus_notice_id);

        //网络请求：发送评论
        void uploadCampusNoticeComment(int campus_notice_id, String comment);

        //网络请求：删除评论
        void uploadDeleteCampusNoticeComment(int campus_notice_comment_id);

    }
}
