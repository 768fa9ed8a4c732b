/*
 * Creates SelectLoginRoleImp presenters on demand. Get builds a new instance with the no-argument
 * constructor, runs the members injector given at creation over it and returns the injected
 * object.
 */
package cn.elravan.happyfarm.ui.activity.main.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectLoginRoleImp_Factory implements Factory<SelectLoginRoleImp> {
  private final MembersInjector<SelectLoginRoleImp> selectLoginRoleImpMembersInjector;

  public SelectLoginRoleImp_Factory(
      MembersInjector<SelectLoginRoleImp> selectLoginRoleImpMembersInjector) {
    this.selectLoginRoleImpMembersInjector = selectLoginRoleImpMembersInjector;
  }

  @Override
  public SelectLoginRoleImp get() {
    return MembersInjectors.injectMembers(
        selectLoginRoleImpMembersInjector, new SelectLoginRoleImp());
  }

  /**
   * Static shorthand for the constructor, returning the factory typed as Factory.
   */
  public static Factory<SelectLoginRoleImp> create(
      MembersInjector<SelectLoginRoleImp> selectLoginRoleImpMembersInjector) {
    return new SelectLoginRoleImp_Factory(selectLoginRoleImpMembersInjector);
  }
}
