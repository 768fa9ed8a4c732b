/*
 * Declares the notice list screen's contract. The presenter loads a child's notices by child id,
 * and the view gets the reply's data part on success or the whole reply on failure.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.mine.notice.bean.ScoreNoticeListBean;

public interface NoticeListContract {
    interface View extends BaseContract.AbstractView {

        void onScoreNoticeSuccess(ScoreNoticeListBean.Data data);

        void onScoreNoticeFailed(ScoreNoticeListBean getIsVip);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 获取通知书列表信息
         *
         * @param child_id 孩子ID
         */
        void getScoreNoticeList(int child_id);
    }
}
