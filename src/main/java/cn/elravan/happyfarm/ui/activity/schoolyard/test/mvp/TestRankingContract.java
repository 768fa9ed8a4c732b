/*
 * Pairs a view and presenter for the class ranking: the presenter downloads the ranking for an id,
 * and the view hears success with the data or failure with the whole bean.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.bean.RankListBean;

public interface TestRankingContract {
    interface View extends BaseContract.AbstractView {
        void downloadDailyQuestionClassRankSuccess(RankListBean.Data data);

        void downloadDailyQuestionClassRankFailed(RankListBean failed);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 下载班级排行
         **/
        void downloadDailyQuestionClassRank(int id);
    }
}
