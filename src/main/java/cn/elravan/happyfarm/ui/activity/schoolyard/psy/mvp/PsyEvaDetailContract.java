/*
 * Declares a presenter and view pair that adds nothing beyond the BaseContract base interfaces.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface PsyEvaDetailContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {

    }

    interface View extends BaseContract.AbstractView {

    }
}
