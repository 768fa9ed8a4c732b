/*
 * Supplies PaymentImp instances for Dagger. Each get() builds a new presenter and then runs the
 * given members injector on it, so nothing is cached or shared between calls.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.bean;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PaymentImp_Factory implements Factory<PaymentImp> {
  private final MembersInjector<PaymentImp> paymentImpMembersInjector;

  public PaymentImp_Factory(MembersInjector<PaymentImp> paymentImpMembersInjector) {
    this.paymentImpMembersInjector = paymentImpMembersInjector;
  }

  @Override
  public PaymentImp get() {
    // Injection runs after construction, so any fields it fills are not yet set inside the
    // constructor.
    return MembersInjectors.injectMembers(paymentImpMembersInjector, new PaymentImp());
  }

  public static Factory<PaymentImp> create(MembersInjector<PaymentImp> paymentImpMembersInjector) {
    return new PaymentImp_Factory(paymentImpMembersInjector);
  }
}
