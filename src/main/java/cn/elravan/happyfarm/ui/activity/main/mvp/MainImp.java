/*
 * Presenter for MainContract with no behaviour beyond BasePresenter, created through its
 * injectable empty constructor.
 */
package cn.elravan.happyfarm.ui.activity.main.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class MainImp extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    @Inject
    public MainImp() {
    }
}
