/*
 * Supplies ExceptRecListImp instances. Each get() constructs a fresh presenter and applies the
 * stored members injector before returning it, so callers never share an instance. create is a
 * static shortcut for the constructor.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExceptRecListImp_Factory implements Factory<ExceptRecListImp> {
  private final MembersInjector<ExceptRecListImp> exceptRecListImpMembersInjector;

  public ExceptRecListImp_Factory(
      MembersInjector<ExceptRecListImp> exceptRecListImpMembersInjector) {
    this.exceptRecListImpMembersInjector = exceptRecListImpMembersInjector;
  }

  @Override
  public ExceptRecListImp get() {
    // The injector runs on the new object, and that same object is returned.
    return MembersInjectors.injectMembers(exceptRecListImpMembersInjector, new ExceptRecListImp());
  }

  public static Factory<ExceptRecListImp> create(
      MembersInjector<ExceptRecListImp> exceptRecListImpMembersInjector) {
    return new ExceptRecListImp_Factory(exceptRecListImpMembersInjector);
  }
}
