/*
 * Pairs the detail presenter's four requests (load, thumb up, add comment, delete comment) with
 * view callbacks. Loading reports back with AdviceDetailBean. Each of the three writes has its own
 * success callback, and all three share uploadProfessionAdviceFailed, which receives the
 * BaseScoreBean.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp;

import cn.elravan.happyfarm.base.BaseScoreBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.bean.AdviceDetailBean;

/**
 * @Info:(专家支招详情)
 **/
public interface ExceptRecDetailContract {
    interface Presenter extends BaseContract.AbstractPresenter<ExceptRecDetailContract.View> {
        void downloadAdviceListDetail(int id);

        void uploadProfessionAdviceThumbUp(int id);

        void uploadProfessionAdviceComment(int advice_id, String comment);

        void uploadDeleteProfessionAdviceComment(int comment_id);
    }

    interface View extends BaseContract.AbstractView {
        void downloadAdviceListDetailSuccess(AdviceDetailBean.Data data);

        void downloadAdviceListDetailFailed(AdviceDetailBean bean);

        void uploadThumbUpSuccess(BaseScoreBean.Data data);

        void uploadCommentSuccess(BaseScoreBean.Data data);

        void uploadDeleteCommentSuccess();

        void uploadProfessionAdviceFailed(BaseScoreBean bean);
    }
}
