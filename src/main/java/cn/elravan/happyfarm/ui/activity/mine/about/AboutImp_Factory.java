/*
 * Supplies AboutImp instances. Each get call constructs a new presenter, runs the stored members
 * injector over it and returns the result; create is a static shorthand for the constructor.
 */
package cn.elravan.happyfarm.ui.activity.mine.about;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutImp_Factory implements Factory<AboutImp> {
  private final MembersInjector<AboutImp> aboutImpMembersInjector;

  public AboutImp_Factory(MembersInjector<AboutImp> aboutImpMembersInjector) {
    this.aboutImpMembersInjector = aboutImpMembersInjector;
  }

  @Override
  public AboutImp get() {
    return MembersInjectors.injectMembers(aboutImpMembersInjector, new AboutImp());
  }

  public static Factory<AboutImp> create(MembersInjector<AboutImp> aboutImpMembersInjector) {
    return new AboutImp_Factory(aboutImpMembersInjector);
  }
}
