/*
 * Defines the ranking screen's MVP contract. The presenter starts one request per list: today's
 * and this week's score ranks for a class id, and yesterday's class activity for a grade. The view
 * then receives either the parsed data object on success or the whole bean on failure.
 */
package cn.elravan.happyfarm.ui.fragment.rank.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.fragment.rank.bean.ClassActiveBean;
import cn.elravan.happyfarm.ui.fragment.rank.bean.ScoreRankBean;

public interface RankingContract {

    interface View extends BaseContract.AbstractView {

        void todayScoreRankSuccess(ScoreRankBean.Data data);

        void todayScoreRankFailed(ScoreRankBean bean);
        void weeklyScoreRankSuccess(ScoreRankBean.Data data);

        void weeklyScoreRankFailed(ScoreRankBean bean);
        void yesterdayClassActiveSuccess(ClassActiveBean.Data data);

        void yesterdayClassActiveFailed(ClassActiveBean bean);

    }

    interface Presenter extends BaseContract.AbstractPresenter<RankingContract.View> {

        void todayScoreRank(int class_id);
        void weeklyScoreRank(int class_id);


        void yesterdayClassActive(int grade);
    }

}
