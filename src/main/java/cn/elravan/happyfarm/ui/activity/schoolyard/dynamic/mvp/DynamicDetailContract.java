/*
 * Pairs the view and presenter for one news item: loading its detail by id and page, liking it,
 * posting a comment and deleting a comment. Success callbacks carry the detail data or nothing.
 * The detail failure carries the whole DynamicDetailBean, and the like failure carries a BaseBean.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.bean.DynamicDetailBean;

public interface DynamicDetailContract {

    interface View extends BaseContract.AbstractView {

        void downloadCampusNewsDetailSuccess(DynamicDetailBean.Data data);

        void downloadCampusNewsDetailFailed(DynamicDetailBean data);


        void uploadCampusNewsThumbUpSuccess();

        /**
         * Receives the whole BaseBean rather than just its data, so the view can inspect the
         * status that failed.
         */
        void uploadCampusNewsThumbUpFailed(BaseBean data);


        void uploadCampusNewsCommentSuccess();

        void uploadDeleteCampusNewsCommentSuccess();

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 校园动态详情
         */
        void downloadCampusNewsDetail(int newsId,int page);


        /**
         * 动态点赞
         * @param newsId
         */
        void uploadCampusNewsThumbUp(int newsId);


        /**
         * 动态评论
         * @param newsId
         * @param replyContent
         */
        void uploadCampusNewsComment(int newsId,String replyContent);

        /**
         * 删除评论
         * @param newsId
         */
        void uploadDeleteCampusNewsComment(int newsId);

    }
}
