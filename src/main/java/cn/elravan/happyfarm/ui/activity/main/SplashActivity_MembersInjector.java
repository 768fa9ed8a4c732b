/*
 * Dagger members injector for SplashActivity. create() wraps a Provider of SplashImp, and
 * injectMembers() passes it on to BaseActivity_MembersInjector, which sets the presenter on the
 * activity.
 */
package cn.elravan.happyfarm.ui.activity.main;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.main.mvp.SplashImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the presenter on the splash screen through the shared base-activity injector.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

  /**
   * Kept so that each injection asks the provider for its presenter.
   */
  private final Provider<SplashImp> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that does the same as the constructor.
   */
  public static MembersInjector<SplashActivity> create(Provider<SplashImp> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fails at once with this message if the instance is null.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
