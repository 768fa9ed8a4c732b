/*
 * Supplies ShoppingGoodsSearchImp instances through Dagger's Factory interface. Each get() builds
 * a fresh presenter with the no-argument constructor and runs it through
 * MembersInjectors.injectMembers with the injector given at construction.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingGoodsSearchImp_Factory implements Factory<ShoppingGoodsSearchImp> {
  private final MembersInjector<ShoppingGoodsSearchImp> shoppingGoodsSearchImpMembersInjector;

  public ShoppingGoodsSearchImp_Factory(
      MembersInjector<ShoppingGoodsSearchImp> shoppingGoodsSearchImpMembersInjector) {
    this.shoppingGoodsSearchImpMembersInjector = shoppingGoodsSearchImpMembersInjector;
  }

  @Override
  public ShoppingGoodsSearchImp get() {
    return MembersInjectors.injectMembers(
        shoppingGoodsSearchImpMembersInjector, new ShoppingGoodsSearchImp());
  }

  /**
   * This static entry point is equivalent to calling the constructor; the returned factory keeps
   * the injector for every later get().
   */
  public static Factory<ShoppingGoodsSearchImp> create(
      MembersInjector<ShoppingGoodsSearchImp> shoppingGoodsSearchImpMembersInjector) {
    return new ShoppingGoodsSearchImp_Factory(shoppingGoodsSearchImpMembersInjector);
  }
}
