/*
 * Dagger factory that makes a new ReservationResultImp on each get() call and runs the supplied
 * members injector on it before returning it, so no instance is shared between callers; create()
 * is the static way to build the factory from that injector.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReservationResultImp_Factory implements Factory<ReservationResultImp> {
  private final MembersInjector<ReservationResultImp> reservationResultImpMembersInjector;

  public ReservationResultImp_Factory(
      MembersInjector<ReservationResultImp> reservationResultImpMembersInjector) {
    this.reservationResultImpMembersInjector = reservationResultImpMembersInjector;
  }

  @Override
  public ReservationResultImp get() {
    return MembersInjectors.injectMembers(
        reservationResultImpMembersInjector, new ReservationResultImp());
  }

  public static Factory<ReservationResultImp> create(
      MembersInjector<ReservationResultImp> reservationResultImpMembersInjector) {
    return new ReservationResultImp_Factory(reservationResultImpMembersInjector);
  }
}
