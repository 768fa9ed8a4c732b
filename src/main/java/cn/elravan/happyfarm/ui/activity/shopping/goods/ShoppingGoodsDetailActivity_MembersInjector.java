/*
 * Dagger members injector for the goods detail screen. It keeps a provider of the detail
 * presenter, and injecting an activity hands that provider to the base activity's injector, which
 * fills the presenter field. create builds an instance from the provider.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.goods.mvp.ShoppingGoodsDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShoppingGoodsDetailActivity_MembersInjector implements MembersInjector<ShoppingGoodsDetailActivity> {
  private final Provider<ShoppingGoodsDetailImp> mPresenterProvider;

  public ShoppingGoodsDetailActivity_MembersInjector(
      Provider<ShoppingGoodsDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingGoodsDetailActivity> create(
      Provider<ShoppingGoodsDetailImp> mPresenterProvider) {
    return new ShoppingGoodsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingGoodsDetailActivity instance) {
    // A null activity throws NullPointerException with this message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
