/*
 * Dagger members injector for WebViewActivity: injectMembers rejects a null instance with a
 * NullPointerException, then passes the WebViewImp provider to
 * BaseActivity_MembersInjector.injectMPresenter for presenter injection; create() builds one
 * injector per provider.
 */
package cn.elravan.happyfarm.ui.activity.web;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebViewImp> mPresenterProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<WebViewImp> mPresenterProvider) {
    return new WebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
