/*
 * An empty presenter and view pair; only the base contract's members apply to them.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface UserPlanListContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
    }

    interface View extends BaseContract.AbstractView {
    }
}
