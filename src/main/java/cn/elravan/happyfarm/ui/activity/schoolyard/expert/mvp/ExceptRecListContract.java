/*
 * Defines the list screen's single request, which loads advice by an integer type. Its two view
 * callbacks receive the data part of BlockAdviceListBean on success and the whole bean on failure,
 * so the error code can be read.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.BlockAdviceListBean;

/**
 * @Info:(专家支招列表)
 **/
public interface ExceptRecListContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * The activity passes 0 for its first tab and 4 to 9 for the other six.
         */
        void downloadCourseBlockProfessionAdviceList(int type);
    }

    interface View extends BaseContract.AbstractView {
        void downloadCourseBlockProfessionAdviceListSuccess(BlockAdviceListBean.Data data);

        void downloadCourseBlockProfessionAdviceListFailed(BlockAdviceListBean bean);
    }
}
