/*
 * Dagger factory for FootPrintImp. Each get() constructs a new presenter and runs the stored
 * members injector on it before returning it.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FootPrintImp_Factory implements Factory<FootPrintImp> {
  private final MembersInjector<FootPrintImp> footPrintImpMembersInjector;

  public FootPrintImp_Factory(MembersInjector<FootPrintImp> footPrintImpMembersInjector) {
    this.footPrintImpMembersInjector = footPrintImpMembersInjector;
  }

  @Override
  public FootPrintImp get() {
    // injectMembers applies the injector to the fresh instance and returns that instance.
    return MembersInjectors.injectMembers(footPrintImpMembersInjector, new FootPrintImp());
  }

  public static Factory<FootPrintImp> create(
      MembersInjector<FootPrintImp> footPrintImpMembersInjector) {
    return new FootPrintImp_Factory(footPrintImpMembersInjector);
  }
}
