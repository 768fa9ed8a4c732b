/*
 * Pairs a view and presenter: the presenter downloads the daily question list or uploads a result,
 * and each outcome reaches the view through a success or failure method.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.bean.QuestionListBean;

public interface TestDetailContract {
    interface View extends BaseContract.AbstractView {
        void downloadDailyQuestionListSuccess(QuestionListBean.Data data);

        /**
         * Failure gets the whole bean, not just its data, so its status stays readable.
         */
        void downloadDailyQuestionListFailed(QuestionListBean failed);

        void uploadDailyQuestionResultSuccess();

        void uploadDailyQuestionResultFailed(BaseBean failed);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 下载问题列表
         **/
        void downloadDailyQuestionList();

        /**
         * 上报问题结果
         **/
        void uploadDailyQuestionResult(int mCred);
    }

}
