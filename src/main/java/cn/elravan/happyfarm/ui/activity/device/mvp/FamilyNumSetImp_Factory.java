/*
 * Dagger factory for FamilyNumSetImp. Every get() builds a new presenter with the no-argument
 * constructor, applies the stored members injector, and returns the result.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FamilyNumSetImp_Factory implements Factory<FamilyNumSetImp> {
  private final MembersInjector<FamilyNumSetImp> familyNumSetImpMembersInjector;

  public FamilyNumSetImp_Factory(
      MembersInjector<FamilyNumSetImp> familyNumSetImpMembersInjector) {
    this.familyNumSetImpMembersInjector = familyNumSetImpMembersInjector;
  }

  @Override
  public FamilyNumSetImp get() {
    // The injector fills in the new instance's injectable members, and the same instance is
    // returned.
    return MembersInjectors.injectMembers(
        familyNumSetImpMembersInjector, new FamilyNumSetImp());
  }

  public static Factory<FamilyNumSetImp> create(
      MembersInjector<FamilyNumSetImp> familyNumSetImpMembersInjector) {
    return new FamilyNumSetImp_Factory(familyNumSetImpMembersInjector);
  }
}
