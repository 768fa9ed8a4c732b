/*
 * Injects a CommonTextActivity by passing the stored presenter provider to the base activity's
 * injector, which fills mPresenter. The constructor and create only keep that provider. A null
 * instance is rejected with a NullPointerException before anything is set.
 */
package cn.elravan.happyfarm.ui.activity.main;

import cn.elravan.happyfarm.base.SimpleBaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.main.mvp.SplashImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonTextActivity_MembersInjector implements MembersInjector<CommonTextActivity> {
  private final Provider<SplashImp> mPresenterProvider;

  public CommonTextActivity_MembersInjector(Provider<SplashImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonTextActivity> create(Provider<SplashImp> mPresenterProvider) {
    return new CommonTextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonTextActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter inherited from SimpleBaseActivity is injected here.
    SimpleBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
