/*
 * Supplies PsyTestImp instances to Dagger. Each get() builds a new presenter with the no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PsyTestImp_Factory implements Factory<PsyTestImp> {
  private final MembersInjector<PsyTestImp> psyTestImpMembersInjector;

  public PsyTestImp_Factory(MembersInjector<PsyTestImp> psyTestImpMembersInjector) {
    this.psyTestImpMembersInjector = psyTestImpMembersInjector;
  }

  @Override
  public PsyTestImp get() {
    return MembersInjectors.injectMembers(psyTestImpMembersInjector, new PsyTestImp());
  }

  public static Factory<PsyTestImp> create(MembersInjector<PsyTestImp> psyTestImpMembersInjector) {
    return new PsyTestImp_Factory(psyTestImpMembersInjector);
  }
}
