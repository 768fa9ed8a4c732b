/*
 * Supplies PsyEvaDetailImp instances to Dagger. Each get() call creates a new presenter with the
 * no-argument constructor. It then runs the stored members injector on it, so injected members are
 * set before the instance is returned. create is a static shortcut for the constructor.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PsyEvaDetailImp_Factory implements Factory<PsyEvaDetailImp> {
  private final MembersInjector<PsyEvaDetailImp> psyEvaDetailImpMembersInjector;

  public PsyEvaDetailImp_Factory(MembersInjector<PsyEvaDetailImp> psyEvaDetailImpMembersInjector) {
    this.psyEvaDetailImpMembersInjector = psyEvaDetailImpMembersInjector;
  }

  @Override
  public PsyEvaDetailImp get() {
    return MembersInjectors.injectMembers(psyEvaDetailImpMembersInjector, new PsyEvaDetailImp());
  }

  public static Factory<PsyEvaDetailImp> create(
      MembersInjector<PsyEvaDetailImp> psyEvaDetailImpMembersInjector) {
    return new PsyEvaDetailImp_Factory(psyEvaDetailImpMembersInjector);
  }
}
