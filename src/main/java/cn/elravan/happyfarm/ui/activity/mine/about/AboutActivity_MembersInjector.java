/*
 * Injects an AboutActivity's presenter. InjectMembers rejects a null activity with a
 * NullPointerException, then hands the activity and the stored AboutImp provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.mine.about;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutImp> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static shorthand for the constructor, keeping the provider for later injectMembers calls.
   */
  public static MembersInjector<AboutActivity> create(Provider<AboutImp> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
