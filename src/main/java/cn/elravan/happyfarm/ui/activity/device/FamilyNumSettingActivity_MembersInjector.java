/*
 * Supplies a FamilyNumSettingActivity with its presenter. It keeps a provider of FamilyNumSetImp
 * and passes it, with each non-null activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.device;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.mvp.FamilyNumSetImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FamilyNumSettingActivity_MembersInjector implements MembersInjector<FamilyNumSettingActivity> {
  private final Provider<FamilyNumSetImp> mPresenterProvider;

  public FamilyNumSettingActivity_MembersInjector(Provider<FamilyNumSetImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FamilyNumSettingActivity> create(
      Provider<FamilyNumSetImp> mPresenterProvider) {
    return new FamilyNumSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyNumSettingActivity instance) {
    // A null activity fails at once with a NullPointerException carrying this message, before the
    // provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
