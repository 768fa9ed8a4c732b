/*
 * Supplies ShoppingGoodsDetailImp instances through Dagger's Factory interface. Each get()
 * constructs a new presenter with its no-argument constructor, then hands it to
 * MembersInjectors.injectMembers with the injector stored at construction and returns the result.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingGoodsDetailImp_Factory implements Factory<ShoppingGoodsDetailImp> {
  private final MembersInjector<ShoppingGoodsDetailImp> shoppingGoodsDetailImpMembersInjector;

  public ShoppingGoodsDetailImp_Factory(
      MembersInjector<ShoppingGoodsDetailImp> shoppingGoodsDetailImpMembersInjector) {
    this.shoppingGoodsDetailImpMembersInjector = shoppingGoodsDetailImpMembersInjector;
  }

  @Override
  public ShoppingGoodsDetailImp get() {
    // No instance is cached here, so two get() calls yield two distinct presenters.
    return MembersInjectors.injectMembers(
        shoppingGoodsDetailImpMembersInjector, new ShoppingGoodsDetailImp());
  }

  public static Factory<ShoppingGoodsDetailImp> create(
      MembersInjector<ShoppingGoodsDetailImp> shoppingGoodsDetailImpMembersInjector) {
    return new ShoppingGoodsDetailImp_Factory(shoppingGoodsDetailImpMembersInjector);
  }
}
