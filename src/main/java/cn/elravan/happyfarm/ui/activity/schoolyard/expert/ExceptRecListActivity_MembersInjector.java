/*
 * Fills in an activity's presenter field from a provider. create wraps a provider in a new
 * injector. injectMembers rejects a null activity and then hands the provider to the base-class
 * injector, because the presenter field lives in BaseActivity.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp.ExceptRecListImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExceptRecListActivity_MembersInjector implements MembersInjector<ExceptRecListActivity> {
  private final Provider<ExceptRecListImp> mPresenterProvider;

  public ExceptRecListActivity_MembersInjector(Provider<ExceptRecListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExceptRecListActivity> create(
      Provider<ExceptRecListImp> mPresenterProvider) {
    return new ExceptRecListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExceptRecListActivity instance) {
    // Fails fast with a NullPointerException instead of passing null on to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
