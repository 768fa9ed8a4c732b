/*
 * Supplies PsyPersonListImp to Dagger. Every get() creates a new presenter and runs the members
 * injector on it before returning it, and the static create() wraps a given injector in a new
 * factory.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PsyPersonListImp_Factory implements Factory<PsyPersonListImp> {
  private final MembersInjector<PsyPersonListImp> psyPersonListImpMembersInjector;

  public PsyPersonListImp_Factory(MembersInjector<PsyPersonListImp> psyPersonListImpMembersInjector) {
    this.psyPersonListImpMembersInjector = psyPersonListImpMembersInjector;
  }

  @Override
  public PsyPersonListImp get() {
    // A separate instance is made on each call, so callers never share one presenter.
    return MembersInjectors.injectMembers(psyPersonListImpMembersInjector, new PsyPersonListImp());
  }

  public static Factory<PsyPersonListImp> create(
      MembersInjector<PsyPersonListImp> psyPersonListImpMembersInjector) {
    return new PsyPersonListImp_Factory(psyPersonListImpMembersInjector);
  }
}
