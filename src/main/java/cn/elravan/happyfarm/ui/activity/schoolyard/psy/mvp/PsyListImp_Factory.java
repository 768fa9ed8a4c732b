/*
 * Supplies PsyListImp instances to Dagger. Each get() builds a new presenter with the no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PsyListImp_Factory implements Factory<PsyListImp> {
  private final MembersInjector<PsyListImp> psyListImpMembersInjector;

  public PsyListImp_Factory(MembersInjector<PsyListImp> psyListImpMembersInjector) {
    this.psyListImpMembersInjector = psyListImpMembersInjector;
  }

  @Override
  public PsyListImp get() {
    return MembersInjectors.injectMembers(psyListImpMembersInjector, new PsyListImp());
  }

  public static Factory<PsyListImp> create(MembersInjector<PsyListImp> psyListImpMembersInjector) {
    return new PsyListImp_Factory(psyListImpMembersInjector);
  }
}
