/*
 * Supplies DeviceImp presenters to Dagger. Each get call constructs a new instance, applies the
 * held members injector to it, and returns that instance.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceImp_Factory implements Factory<DeviceImp> {
  private final MembersInjector<DeviceImp> deviceImpMembersInjector;

  public DeviceImp_Factory(MembersInjector<DeviceImp> deviceImpMembersInjector) {
    this.deviceImpMembersInjector = deviceImpMembersInjector;
  }

  @Override
  public DeviceImp get() {
    return MembersInjectors.injectMembers(
        deviceImpMembersInjector, new DeviceImp());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<DeviceImp> create(MembersInjector<DeviceImp> deviceImpMembersInjector) {
    return new DeviceImp_Factory(deviceImpMembersInjector);
  }
}
