/*
 * Sets the presenter on an AccompanyFragment by handing a provider of AccompanyImp to the base
 * fragment's injector; create builds one injector per provider.
 */
package cn.elravan.happyfarm.ui.fragment.accompany;

import cn.elravan.happyfarm.base.BaseFragment_MembersInjector;
import cn.elravan.happyfarm.ui.fragment.accompany.mvp.AccompanyImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccompanyFragment_MembersInjector implements MembersInjector<AccompanyFragment> {
  private final Provider<AccompanyImp> mPresenterProvider;

  public AccompanyFragment_MembersInjector(Provider<AccompanyImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccompanyFragment> create(Provider<AccompanyImp> mPresenterProvider) {
    return new AccompanyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccompanyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is rejected with NullPointerException before the presenter is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
