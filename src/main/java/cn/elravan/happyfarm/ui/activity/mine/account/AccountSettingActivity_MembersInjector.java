/*
 * Injects the activity's presenter. injectMembers rejects a null activity with a
 * NullPointerException, then passes the presenter provider to the base activity's injector, which
 * sets mPresenter. The static create method builds an instance from a given provider.
 */
package cn.elravan.happyfarm.ui.activity.mine.account;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AccountSettingActivity_MembersInjector implements MembersInjector<AccountSettingActivity> {
  private final Provider<AccountSettingImp> mPresenterProvider;

  public AccountSettingActivity_MembersInjector(
      Provider<AccountSettingImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountSettingActivity> create(
      Provider<AccountSettingImp> mPresenterProvider) {
    return new AccountSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSettingActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
