/*
 * Supplies PsylEvaImp instances to Dagger. Each get() builds a new presenter with the no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PsylEvaImp_Factory implements Factory<PsylEvaImp> {
  private final MembersInjector<PsylEvaImp> psylEvaImpMembersInjector;

  public PsylEvaImp_Factory(MembersInjector<PsylEvaImp> psylEvaImpMembersInjector) {
    this.psylEvaImpMembersInjector = psylEvaImpMembersInjector;
  }

  @Override
  public PsylEvaImp get() {
    return MembersInjectors.injectMembers(psylEvaImpMembersInjector, new PsylEvaImp());
  }

  public static Factory<PsylEvaImp> create(MembersInjector<PsylEvaImp> psylEvaImpMembersInjector) {
    return new PsylEvaImp_Factory(psylEvaImpMembersInjector);
  }
}
