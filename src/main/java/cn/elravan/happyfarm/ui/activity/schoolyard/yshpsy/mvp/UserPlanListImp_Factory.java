/*
 * Supplies UserPlanListImp to Dagger. Every get() creates a new instance and runs the members
 * injector on it before handing it back, and the static create() wraps a given injector in a new
 * factory.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserPlanListImp_Factory implements Factory<UserPlanListImp> {
  private final MembersInjector<UserPlanListImp> userPlanListImpMembersInjector;

  public UserPlanListImp_Factory(MembersInjector<UserPlanListImp> userPlanListImpMembersInjector) {
    this.userPlanListImpMembersInjector = userPlanListImpMembersInjector;
  }

  @Override
  public UserPlanListImp get() {
    // Each call returns a separate presenter, so none is shared.
    return MembersInjectors.injectMembers(userPlanListImpMembersInjector, new UserPlanListImp());
  }

  public static Factory<UserPlanListImp> create(
      MembersInjector<UserPlanListImp> userPlanListImpMembersInjector) {
    return new UserPlanListImp_Factory(userPlanListImpMembersInjector);
  }
}
