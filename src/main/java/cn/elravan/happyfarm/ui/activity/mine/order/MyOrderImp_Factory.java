/*
 * Dagger factory that creates a new MyOrderImp on each request and then runs the members injector
 * on it.
 */
package cn.elravan.happyfarm.ui.activity.mine.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyOrderImp_Factory implements Factory<MyOrderImp> {
  private final MembersInjector<MyOrderImp> myOrderImpMembersInjector;

  public MyOrderImp_Factory(MembersInjector<MyOrderImp> myOrderImpMembersInjector) {
    this.myOrderImpMembersInjector = myOrderImpMembersInjector;
  }

  @Override
  public MyOrderImp get() {
    // Each get returns a fresh presenter, so no instance is shared between screens.
    return MembersInjectors.injectMembers(myOrderImpMembersInjector, new MyOrderImp());
  }

  public static Factory<MyOrderImp> create(MembersInjector<MyOrderImp> myOrderImpMembersInjector) {
    return new MyOrderImp_Factory(myOrderImpMembersInjector);
  }
}
