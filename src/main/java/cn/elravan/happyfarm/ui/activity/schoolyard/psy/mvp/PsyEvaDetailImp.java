/*
 * Presenter for PsyEvaDetailContract with no behaviour of its own; its injectable no-argument
 * constructor lets Dagger build it.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class PsyEvaDetailImp extends BasePresenter<PsyEvaDetailContract.View> implements PsyEvaDetailContract.Presenter {

    @Inject
    public PsyEvaDetailImp() {
    }
}
