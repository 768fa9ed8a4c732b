/*
 * Supplies AddPersonImp to Dagger. Each get() builds a new instance and runs the members injector
 * on it before returning it, and create() wraps a given injector in a new factory.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddPersonImp_Factory implements Factory<AddPersonImp> {
  private final MembersInjector<AddPersonImp> addPersonImpMembersInjector;

  public AddPersonImp_Factory(MembersInjector<AddPersonImp> addPersonImpMembersInjector) {
    this.addPersonImpMembersInjector = addPersonImpMembersInjector;
  }

  @Override
  public AddPersonImp get() {
    // A new presenter is made on every call, so instances are never shared.
    return MembersInjectors.injectMembers(addPersonImpMembersInjector, new AddPersonImp());
  }

  public static Factory<AddPersonImp> create(
      MembersInjector<AddPersonImp> addPersonImpMembersInjector) {
    return new AddPersonImp_Factory(addPersonImpMembersInjector);
  }
}
