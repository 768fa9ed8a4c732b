/*
 * Dagger factory that makes a new OrderDetailImp on each get() call and runs the supplied members
 * injector on it before returning it, so every caller gets its own presenter; create() builds the
 * factory from that injector.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailImp_Factory implements Factory<OrderDetailImp> {
  private final MembersInjector<OrderDetailImp> orderDetailImpMembersInjector;

  public OrderDetailImp_Factory(MembersInjector<OrderDetailImp> orderDetailImpMembersInjector) {
    this.orderDetailImpMembersInjector = orderDetailImpMembersInjector;
  }

  @Override
  public OrderDetailImp get() {
    return MembersInjectors.injectMembers(orderDetailImpMembersInjector, new OrderDetailImp());
  }

  public static Factory<OrderDetailImp> create(
      MembersInjector<OrderDetailImp> orderDetailImpMembersInjector) {
    return new OrderDetailImp_Factory(orderDetailImpMembersInjector);
  }
}
