/*
 * Supplies SchoolyardImp presenters for Dagger. Each get() call constructs a new presenter through
 * its injectable no-argument constructor, runs the stored members injector on it and returns that
 * instance. The static create wraps a given injector in a new factory.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SchoolyardImp_Factory implements Factory<SchoolyardImp> {
  private final MembersInjector<SchoolyardImp> schoolyardImpMembersInjector;

  public SchoolyardImp_Factory(MembersInjector<SchoolyardImp> schoolyardImpMembersInjector) {
    this.schoolyardImpMembersInjector = schoolyardImpMembersInjector;
  }

  @Override
  public SchoolyardImp get() {
    return MembersInjectors.injectMembers(schoolyardImpMembersInjector, new SchoolyardImp());
  }

  public static Factory<SchoolyardImp> create(
      MembersInjector<SchoolyardImp> schoolyardImpMembersInjector) {
    return new SchoolyardImp_Factory(schoolyardImpMembersInjector);
  }
}
