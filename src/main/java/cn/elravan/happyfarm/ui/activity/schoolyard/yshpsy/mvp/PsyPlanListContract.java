/*
 * An empty presenter and view pair, so only the base contract's members apply.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface PsyPlanListContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
    }

    interface View extends BaseContract.AbstractView {
    }
}
