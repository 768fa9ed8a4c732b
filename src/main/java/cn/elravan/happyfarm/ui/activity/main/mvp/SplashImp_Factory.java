/*
 * Supplies SplashImp instances. Every get call constructs a new presenter, runs the stored members
 * injector over it and returns it, so instances are never shared between calls.
 */
package cn.elravan.happyfarm.ui.activity.main.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SplashImp_Factory implements Factory<SplashImp> {
  private final MembersInjector<SplashImp> splashImpMembersInjector;

  public SplashImp_Factory(MembersInjector<SplashImp> splashImpMembersInjector) {
    this.splashImpMembersInjector = splashImpMembersInjector;
  }

  @Override
  public SplashImp get() {
    return MembersInjectors.injectMembers(splashImpMembersInjector, new SplashImp());
  }

  public static Factory<SplashImp> create(MembersInjector<SplashImp> splashImpMembersInjector) {
    return new SplashImp_Factory(splashImpMembersInjector);
  }
}
