/*
 * Supplies a FootPrintActivity with its presenter. It keeps a provider of FootPrintImp and passes
 * it, with each non-null activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.device;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.mvp.FootPrintImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FootPrintActivity_MembersInjector implements MembersInjector<FootPrintActivity> {
  private final Provider<FootPrintImp> mPresenterProvider;

  public FootPrintActivity_MembersInjector(Provider<FootPrintImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FootPrintActivity> create(
      Provider<FootPrintImp> mPresenterProvider) {
    return new FootPrintActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FootPrintActivity instance) {
    // A null activity fails at once with a NullPointerException carrying this message, before the
    // provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
