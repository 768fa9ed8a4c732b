/*
 * Dagger members injector that puts the presenter into a VedioPlayerActivity. create wraps a
 * provider of VedioPlayerImp. injectMembers rejects a null activity, then passes the activity and
 * the provider to the base activity's injector.
 */
package cn.elravan.happyfarm.ui.activity.player;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class VedioPlayerActivity_MembersInjector implements MembersInjector<VedioPlayerActivity> {
  private final Provider<VedioPlayerImp> mPresenterProvider;

  public VedioPlayerActivity_MembersInjector(Provider<VedioPlayerImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VedioPlayerActivity> create(Provider<VedioPlayerImp> mPresenterProvider) {
    return new VedioPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VedioPlayerActivity instance) {
    // A null instance throws NullPointerException with this message before the provider is
    // touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
