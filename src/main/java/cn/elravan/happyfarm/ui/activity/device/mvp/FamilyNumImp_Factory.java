/*
 * Dagger factory for FamilyNumImp. Each get() creates a new presenter and runs the stored members
 * injector on it before returning it.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FamilyNumImp_Factory implements Factory<FamilyNumImp> {
  private final MembersInjector<FamilyNumImp> familyNumImpMembersInjector;

  public FamilyNumImp_Factory(MembersInjector<FamilyNumImp> familyNumImpMembersInjector) {
    this.familyNumImpMembersInjector = familyNumImpMembersInjector;
  }

  @Override
  public FamilyNumImp get() {
    // injectMembers applies the injector to the new instance and returns that instance.
    return MembersInjectors.injectMembers(familyNumImpMembersInjector, new FamilyNumImp());
  }

  public static Factory<FamilyNumImp> create(
      MembersInjector<FamilyNumImp> familyNumImpMembersInjector) {
    return new FamilyNumImp_Factory(familyNumImpMembersInjector);
  }
}
