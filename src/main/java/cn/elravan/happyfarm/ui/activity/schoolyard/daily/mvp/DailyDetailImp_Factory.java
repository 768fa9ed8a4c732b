/*
 * Dagger factory that creates a new DailyDetailImp on each get() call and runs the members
 * injector over it before returning it.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.daily.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DailyDetailImp_Factory implements Factory<DailyDetailImp> {
  private final MembersInjector<DailyDetailImp> dailyDetailImpMembersInjector;

  public DailyDetailImp_Factory(MembersInjector<DailyDetailImp> dailyDetailImpMembersInjector) {
    this.dailyDetailImpMembersInjector = dailyDetailImpMembersInjector;
  }

  @Override
  public DailyDetailImp get() {
    // MembersInjectors.injectMembers applies the injector to the new object and returns that same
    // object.
    return MembersInjectors.injectMembers(dailyDetailImpMembersInjector, new DailyDetailImp());
  }

  public static Factory<DailyDetailImp> create(
      MembersInjector<DailyDetailImp> dailyDetailImpMembersInjector) {
    return new DailyDetailImp_Factory(dailyDetailImpMembersInjector);
  }
}
