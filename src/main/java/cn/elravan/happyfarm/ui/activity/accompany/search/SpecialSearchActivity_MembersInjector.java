/*
 * Dagger members injector for SpecialSearchActivity: injectMembers rejects a null activity, then
 * passes it with the stored presenter provider to the base activity's injector, which sets
 * mPresenter. create() only wraps the provider, so each activity injected through one injector
 * draws its presenter from that same provider.
 */
package cn.elravan.happyfarm.ui.activity.accompany.search;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.accompany.search.mvp.SpecialSearchImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SpecialSearchActivity_MembersInjector implements MembersInjector<SpecialSearchActivity> {
  private final Provider<SpecialSearchImp> mPresenterProvider;

  public SpecialSearchActivity_MembersInjector(Provider<SpecialSearchImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialSearchActivity> create(
      Provider<SpecialSearchImp> mPresenterProvider) {
    return new SpecialSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialSearchActivity instance) {
    // Fails at once with a NullPointerException carrying this message instead of failing later
    // inside the base injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
