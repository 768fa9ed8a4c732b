/*
 * Supplies PsyPlanListImp to Dagger. Each get() builds a new presenter and runs the members
 * injector on it before returning it, and create() wraps a given injector in a new factory.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PsyPlanListImp_Factory implements Factory<PsyPlanListImp> {
  private final MembersInjector<PsyPlanListImp> psyPlanListImpMembersInjector;

  public PsyPlanListImp_Factory(MembersInjector<PsyPlanListImp> psyPlanListImpMembersInjector) {
    this.psyPlanListImpMembersInjector = psyPlanListImpMembersInjector;
  }

  @Override
  public PsyPlanListImp get() {
    // A new presenter on every call, so no instance is shared.
    return MembersInjectors.injectMembers(psyPlanListImpMembersInjector, new PsyPlanListImp());
  }

  public static Factory<PsyPlanListImp> create(
      MembersInjector<PsyPlanListImp> psyPlanListImpMembersInjector) {
    return new PsyPlanListImp_Factory(psyPlanListImpMembersInjector);
  }
}
