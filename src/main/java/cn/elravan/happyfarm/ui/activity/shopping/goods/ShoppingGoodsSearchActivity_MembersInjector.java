/*
 * Supplies the search activity's presenter through Dagger. The injector keeps a presenter
 * provider, and when asked to inject an activity it hands the activity and the provider to the
 * base activity's injector, which sets the presenter member.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.goods.mvp.ShoppingGoodsSearchImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShoppingGoodsSearchActivity_MembersInjector implements MembersInjector<ShoppingGoodsSearchActivity> {
  private final Provider<ShoppingGoodsSearchImp> mPresenterProvider;

  public ShoppingGoodsSearchActivity_MembersInjector(
      Provider<ShoppingGoodsSearchImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingGoodsSearchActivity> create(
      Provider<ShoppingGoodsSearchImp> mPresenterProvider) {
    return new ShoppingGoodsSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingGoodsSearchActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter member is set by the base activity's injector helper, so this class adds no
    // injection logic of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
