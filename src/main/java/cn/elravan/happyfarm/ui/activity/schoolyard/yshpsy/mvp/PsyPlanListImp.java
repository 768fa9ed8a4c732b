/*
 * A presenter with no methods of its own; it adds only an injectable constructor to BasePresenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class PsyPlanListImp extends BasePresenter<PsyPlanListContract.View> implements PsyPlanListContract.Presenter {

    @Inject
    public PsyPlanListImp() {
    }
}
