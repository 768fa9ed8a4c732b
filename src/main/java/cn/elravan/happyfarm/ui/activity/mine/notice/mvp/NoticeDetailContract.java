/*
 * Declares the notice detail screen's contract. The presenter fetches one notice by child id and
 * notice id, and the view gets either the reply's data part on success or the whole reply on
 * failure.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.mine.notice.bean.ScoreNoticeDetailBean;

public interface NoticeDetailContract {
    interface View extends BaseContract.AbstractView {

        void getScoreNoticeDetailSuccess(ScoreNoticeDetailBean.Data data);

        void getScoreNoticeDetailFailed(ScoreNoticeDetailBean getIsVip);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 获取通知书详情信息
         *
         * @param child_id  孩子ID
         * @param notice_id 通知书ID
         */
        void getScoreNoticeDetail(int child_id, int notice_id);
    }
}
