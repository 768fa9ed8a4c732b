/*
 * Pairs a view and presenter for one daily question result fetched by id; failure takes a
 * BaseBean, so the presenter can hand it the parsed QuestionResultBean, which must therefore be a
 * BaseBean subtype.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.bean.QuestionResultBean;

public interface TestResultContract {
    interface View extends BaseContract.AbstractView {
        void downloadDailyQuestionResultSuccess(QuestionResultBean.Data data);

        void downloadDailyQuestionResultFailed(BaseBean failed);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 下载问题结果
         **/
        void downloadDailyQuestionResult(int id);
    }
}
