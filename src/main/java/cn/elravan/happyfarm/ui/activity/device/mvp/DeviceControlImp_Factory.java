/*
 * Supplies DeviceControlImp presenters to Dagger. Each get call constructs a new instance with the
 * no-argument constructor, runs the held members injector on it, and returns it.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceControlImp_Factory implements Factory<DeviceControlImp> {
  private final MembersInjector<DeviceControlImp> deviceControlImpMembersInjector;

  public DeviceControlImp_Factory(
      MembersInjector<DeviceControlImp> deviceControlImpMembersInjector) {
    this.deviceControlImpMembersInjector = deviceControlImpMembersInjector;
  }

  @Override
  public DeviceControlImp get() {
    return MembersInjectors.injectMembers(
        deviceControlImpMembersInjector, new DeviceControlImp());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<DeviceControlImp> create(
      MembersInjector<DeviceControlImp> deviceControlImpMembersInjector) {
    return new DeviceControlImp_Factory(deviceControlImpMembersInjector);
  }
}
