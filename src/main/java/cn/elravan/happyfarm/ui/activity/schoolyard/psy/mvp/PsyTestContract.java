/*
 * Pairs a presenter that uploads a statistic for one test id with a view that declares no
 * callbacks of its own.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface PsyTestContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void uploadParentDataStatistic(String testid);
    }

    interface View extends BaseContract.AbstractView {

    }
}
