/*
 * Dagger members injector for ChangePhoneActivity. It holds a provider of the phone-change
 * presenter and, on injectMembers, hands the activity and that provider to the base activity's
 * injector, which sets mPresenter. A null activity is rejected with a NullPointerException before
 * any injection.
 */
package cn.elravan.happyfarm.ui.activity.mine.changephone;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<ChangePhoneImp> mPresenterProvider;

  public ChangePhoneActivity_MembersInjector(Provider<ChangePhoneImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(
      Provider<ChangePhoneImp> mPresenterProvider) {
    return new ChangePhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
