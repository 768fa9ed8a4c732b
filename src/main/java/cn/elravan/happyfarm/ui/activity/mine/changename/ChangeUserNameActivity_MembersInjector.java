/*
 * Dagger members injector for ChangeUserNameActivity. It keeps a provider of the nickname
 * presenter and, on injectMembers, passes the activity and that provider to the base activity's
 * injector, which fills the mPresenter field. A null activity is rejected with a
 * NullPointerException before anything is injected.
 */
package cn.elravan.happyfarm.ui.activity.mine.changename;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUserNameActivity_MembersInjector implements MembersInjector<ChangeUserNameActivity> {
  private final Provider<ChangeUsernameImp> mPresenterProvider;

  public ChangeUserNameActivity_MembersInjector(Provider<ChangeUsernameImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeUserNameActivity> create(
      Provider<ChangeUsernameImp> mPresenterProvider) {
    return new ChangeUserNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeUserNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
