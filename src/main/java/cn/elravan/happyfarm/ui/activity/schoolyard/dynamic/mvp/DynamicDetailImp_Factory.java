/*
 * Hands DynamicDetailImp instances to Dagger. Each get call builds a new presenter with its
 * no-argument constructor. It then runs the stored members injector on that presenter, so any
 * injected fields or methods in its class hierarchy are filled before it is returned. No instance
 * is cached.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DynamicDetailImp_Factory implements Factory<DynamicDetailImp> {
  private final MembersInjector<DynamicDetailImp> dynamicDetailImpMembersInjector;

  public DynamicDetailImp_Factory(MembersInjector<DynamicDetailImp> dynamicDetailImpMembersInjector) {
    this.dynamicDetailImpMembersInjector = dynamicDetailImpMembersInjector;
  }

  @Override
  public DynamicDetailImp get() {
    return MembersInjectors.injectMembers(dynamicDetailImpMembersInjector, new DynamicDetailImp());
  }

  /**
   * Wraps the given members injector in a new factory; the injector is used on every later get
   * call.
   */
  public static Factory<DynamicDetailImp> create(
      MembersInjector<DynamicDetailImp> dynamicDetailImpMembersInjector) {
    return new DynamicDetailImp_Factory(dynamicDetailImpMembersInjector);
  }
}
