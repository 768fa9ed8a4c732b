/*
 * A presenter with no methods of its own; it only gives BasePresenter an injectable constructor.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class UserPlanListImp extends BasePresenter<UserPlanListContract.View> implements UserPlanListContract.Presenter {

    @Inject
    public UserPlanListImp() {
    }

}
