/*
 * A Dagger factory for SchoolyardImp from the schoolyard package. Every get creates a fresh
 * instance with the no-argument constructor and applies the held members injector to it. Repeated
 * calls never share one object.
 */
package cn.elravan.happyfarm.ui.fragment.accompany.mvp;

import cn.elravan.happyfarm.ui.fragment.schoolyard.mvp.SchoolyardImp;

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
    return MembersInjectors.injectMembers(
        schoolyardImpMembersInjector, new SchoolyardImp());
  }

  /**
   * This only stores the injector in a new factory, and nothing is built yet.
   */
  public static Factory<SchoolyardImp> create(
      MembersInjector<SchoolyardImp> schoolyardImpMembersInjector) {
    return new SchoolyardImp_Factory(schoolyardImpMembersInjector);
  }
}
