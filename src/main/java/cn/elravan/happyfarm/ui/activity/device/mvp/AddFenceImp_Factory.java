/*
 * Supplies AddFenceImp presenters to Dagger. Each get call constructs a new instance, applies the
 * held members injector to it, and returns that same instance.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddFenceImp_Factory implements Factory<AddFenceImp> {
  private final MembersInjector<AddFenceImp> addFenceImpMembersInjector;

  public AddFenceImp_Factory(MembersInjector<AddFenceImp> addFenceImpMembersInjector) {
    this.addFenceImpMembersInjector = addFenceImpMembersInjector;
  }

  @Override
  public AddFenceImp get() {
    return MembersInjectors.injectMembers(
        addFenceImpMembersInjector, new AddFenceImp());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<AddFenceImp> create(
      MembersInjector<AddFenceImp> addFenceImpMembersInjector) {
    return new AddFenceImp_Factory(addFenceImpMembersInjector);
  }
}
