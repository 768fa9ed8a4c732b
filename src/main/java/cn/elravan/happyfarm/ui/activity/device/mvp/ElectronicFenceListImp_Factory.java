/*
 * Dagger factory for ElectronicFenceListImp. Each get() constructs a new presenter with the
 * no-argument constructor and passes it through the stored members injector. Callers therefore
 * receive a separate, member-injected instance on every call.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ElectronicFenceListImp_Factory implements Factory<ElectronicFenceListImp> {
  private final MembersInjector<ElectronicFenceListImp> electronicFenceListImpMembersInjector;

  public ElectronicFenceListImp_Factory(
      MembersInjector<ElectronicFenceListImp> electronicFenceListImpMembersInjector) {
    this.electronicFenceListImpMembersInjector = electronicFenceListImpMembersInjector;
  }

  @Override
  public ElectronicFenceListImp get() {
    // injectMembers applies the injector to the fresh instance and returns that same instance.
    return MembersInjectors.injectMembers(
        electronicFenceListImpMembersInjector, new ElectronicFenceListImp());
  }

  public static Factory<ElectronicFenceListImp> create(
      MembersInjector<ElectronicFenceListImp> electronicFenceListImpMembersInjector) {
    return new ElectronicFenceListImp_Factory(electronicFenceListImpMembersInjector);
  }
}
