/*
 * Supplies ExceptRecDetailImp instances. Each get() constructs a fresh presenter and runs the
 * stored members injector on it before returning it, so callers never share an instance. create is
 * a static shortcut for the constructor.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExceptRecDetailImp_Factory implements Factory<ExceptRecDetailImp> {
  private final MembersInjector<ExceptRecDetailImp> exceptRecDetailImpMembersInjector;

  public ExceptRecDetailImp_Factory(
      MembersInjector<ExceptRecDetailImp> exceptRecDetailImpMembersInjector) {
    this.exceptRecDetailImpMembersInjector = exceptRecDetailImpMembersInjector;
  }

  @Override
  public ExceptRecDetailImp get() {
    // MembersInjectors.injectMembers returns the same instance it was given, after injection.
    return MembersInjectors.injectMembers(exceptRecDetailImpMembersInjector, new ExceptRecDetailImp());
  }

  public static Factory<ExceptRecDetailImp> create(
      MembersInjector<ExceptRecDetailImp> exceptRecDetailImpMembersInjector) {
    return new ExceptRecDetailImp_Factory(exceptRecDetailImpMembersInjector);
  }
}
