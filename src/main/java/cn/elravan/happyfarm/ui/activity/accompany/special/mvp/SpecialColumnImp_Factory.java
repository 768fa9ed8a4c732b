/*
 * Supplies SpecialColumnImp instances to Dagger. Each get() call constructs a new presenter and
 * runs the given members injector on it before returning it, so every caller receives a fresh
 * injected object.
 */
package cn.elravan.happyfarm.ui.activity.accompany.special.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SpecialColumnImp_Factory implements Factory<SpecialColumnImp> {
  private final MembersInjector<SpecialColumnImp> specialColumnImpMembersInjector;

  public SpecialColumnImp_Factory(MembersInjector<SpecialColumnImp> specialColumnImpMembersInjector) {
    this.specialColumnImpMembersInjector = specialColumnImpMembersInjector;
  }

  @Override
  public SpecialColumnImp get() {
    // Nothing is cached between calls.
    return MembersInjectors.injectMembers(specialColumnImpMembersInjector, new SpecialColumnImp());
  }

  public static Factory<SpecialColumnImp> create(
      MembersInjector<SpecialColumnImp> specialColumnImpMembersInjector) {
    return new SpecialColumnImp_Factory(specialColumnImpMembersInjector);
  }
}
