/*
 * Presenter for SplashContract that adds no behaviour to BasePresenter, created through its
 * injectable empty constructor.
 */
package cn.elravan.happyfarm.ui.activity.main.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class SplashImp extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {
    @Inject
    public SplashImp() {
    }
}
