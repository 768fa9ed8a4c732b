/*
 * Injects the presenter into SpecialColumnActivity. create keeps a provider of SpecialColumnImp,
 * and injectMembers rejects a null activity before filling its presenter from that provider.
 */
package cn.elravan.happyfarm.ui.activity.accompany.special;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.accompany.special.mvp.SpecialColumnImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialColumnActivity_MembersInjector implements MembersInjector<SpecialColumnActivity> {
  private final Provider<SpecialColumnImp> mPresenterProvider;

  public SpecialColumnActivity_MembersInjector(Provider<SpecialColumnImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialColumnActivity> create(
      Provider<SpecialColumnImp> mPresenterProvider) {
    return new SpecialColumnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialColumnActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter is set through the base activity's injector, which is handed the provider kept
    // here, so each injection takes whatever instance that provider returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
