package cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.mvp;

import cn.elravan.happyfarm.base.BaseScoreBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.bean.ClassNewsListBean;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;

/**
 * Success callbacks receive only the data part of the response. Failed callbacks receive the whole
 * response when its status is negative.
 */
public interface ClassDynamicContract {

    interface View extends BaseContract.AbstractView{

        void downloadParentMessageSuccess(ParentMsgBean.Data data);

        void downloadParentMessageFailed(ParentMsgBean bean);

        void downloadClassNewsListSuccess(ClassNewsListBean.Data data);

        void downloadClassNewsListFailed(ClassNewsListBean bean);

        /**
         * Sent after showThrowable when the list request fails in transport, and alone when its
         * reply cannot be parsed. The message may be null.
         */
        void downloadClassNewsListError(String msg);

        void uploadClassNewsThumbUpSuccess(BaseScoreBean.Data data);

        void uploadClassNewsThumbUpFailed(BaseScoreBean bean);

        /**
         * Also gets back the news id and comment text that were sent.
         */
        void uploadClassNewsCommentSuccess(BaseScoreBean.Data data, int class_news_id, String comment_content);

        void uploadClassNewsCommentFailed(BaseScoreBean bean);
    }


    interface Presenter extends BaseContract.AbstractPresenter<ClassDynamicContract.View>{

        //download parent information
        void downloadParentMessage(int class_id);

        // download class Dynamic
        void downloadClassNewsList(int class_id,int pageNum,int pageSize);

        //点赞
        void uploadClassNewsThumbUp(int class_news_id);

        //评论
        void uploadClassNewsComment(int class_news_id,String comment_content);
    }
}
