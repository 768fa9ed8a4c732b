/*
 * Dagger factory that makes a new OrderConfirmImp on each get() call and runs the supplied members
 * injector on it before returning it, so no instance is cached here; create() is the static way to
 * build the factory from that injector.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderConfirmImp_Factory implements Factory<OrderConfirmImp> {
  private final MembersInjector<OrderConfirmImp> orderConfirmImpMembersInjector;

  public OrderConfirmImp_Factory(MembersInjector<OrderConfirmImp> orderConfirmImpMembersInjector) {
    this.orderConfirmImpMembersInjector = orderConfirmImpMembersInjector;
  }

  @Override
  public OrderConfirmImp get() {
    return MembersInjectors.injectMembers(orderConfirmImpMembersInjector, new OrderConfirmImp());
  }

  public static Factory<OrderConfirmImp> create(
      MembersInjector<OrderConfirmImp> orderConfirmImpMembersInjector) {
    return new OrderConfirmImp_Factory(orderConfirmImpMembersInjector);
  }
}
