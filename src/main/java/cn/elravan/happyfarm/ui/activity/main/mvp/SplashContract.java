/*
 * Splash-screen view and presenter types, neither adding members to the base contract.
 */
package cn.elravan.happyfarm.ui.activity.main.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface SplashContract {

    interface View extends BaseContract.AbstractView {

    }

    interface Presenter extends BaseContract.AbstractPresenter<SplashContract.View> {

    }
}
