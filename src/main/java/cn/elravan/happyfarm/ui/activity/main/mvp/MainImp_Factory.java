/*
 * Supplies MainImp instances. Each get call constructs a new presenter, passes it through the
 * stored members injector and returns it, so no instance is shared between calls.
 */
package cn.elravan.happyfarm.ui.activity.main.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainImp_Factory implements Factory<MainImp> {
  private final MembersInjector<MainImp> mainImpMembersInjector;

  public MainImp_Factory(MembersInjector<MainImp> mainImpMembersInjector) {
    this.mainImpMembersInjector = mainImpMembersInjector;
  }

  @Override
  public MainImp get() {
    return MembersInjectors.injectMembers(mainImpMembersInjector, new MainImp());
  }

  public static Factory<MainImp> create(MembersInjector<MainImp> mainImpMembersInjector) {
    return new MainImp_Factory(mainImpMembersInjector);
  }
}
