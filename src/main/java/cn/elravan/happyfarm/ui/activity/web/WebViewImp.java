/*
 * Presenter for the web page screen with no behaviour beyond BasePresenter; @Inject lets Dagger
 * create it.
 */
package cn.elravan.happyfarm.ui.activity.web;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class WebViewImp extends BasePresenter<WebViewContract.View> implements WebViewContract.Presenter {

    @Inject
    public WebViewImp(){

    }

}
