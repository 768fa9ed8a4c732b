/*
 * Injects a ShoppingFragment's presenter. injectMembers rejects a null fragment with a
 * NullPointerException that carries a message, then passes the fragment and the ShoppingImp
 * provider to BaseFragment_MembersInjector.injectMPresenter. The static create wraps a given
 * provider in a new injector.
 */
package cn.elravan.happyfarm.ui.fragment.shopping;

import cn.elravan.happyfarm.base.BaseFragment_MembersInjector;
import cn.elravan.happyfarm.ui.fragment.shopping.mvp.ShoppingImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShoppingFragment_MembersInjector implements MembersInjector<ShoppingFragment> {
  private final Provider<ShoppingImp> mPresenterProvider;

  public ShoppingFragment_MembersInjector(Provider<ShoppingImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingFragment> create(
      Provider<ShoppingImp> mPresenterProvider) {
    return new ShoppingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
