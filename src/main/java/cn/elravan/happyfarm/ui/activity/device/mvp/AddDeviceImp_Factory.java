/*
 * Supplies AddDeviceImp presenters to Dagger. Each get call builds a fresh instance with the
 * no-argument constructor, then runs the held members injector on it before returning it.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddDeviceImp_Factory implements Factory<AddDeviceImp> {
  private final MembersInjector<AddDeviceImp> addDeviceImpMembersInjector;

  public AddDeviceImp_Factory(MembersInjector<AddDeviceImp> addDeviceImpMembersInjector) {
    this.addDeviceImpMembersInjector = addDeviceImpMembersInjector;
  }

  @Override
  public AddDeviceImp get() {
    return MembersInjectors.injectMembers(
        addDeviceImpMembersInjector, new AddDeviceImp());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<AddDeviceImp> create(
      MembersInjector<AddDeviceImp> addDeviceImpMembersInjector) {
    return new AddDeviceImp_Factory(addDeviceImpMembersInjector);
  }
}
