/*
 * Empty view and presenter pair for the web page screen, using only the base contract.
 */
package cn.elravan.happyfarm.ui.activity.web;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface WebViewContract {
    interface View extends BaseContract.AbstractView {

    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{

    }
}
