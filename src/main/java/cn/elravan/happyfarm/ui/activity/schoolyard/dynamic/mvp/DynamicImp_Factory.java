/*
 * Hands DynamicImp instances to Dagger. Each get call creates a new presenter and runs the members
 * injector on it before returning it, so injected members are set and nothing is shared between
 * calls.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DynamicImp_Factory implements Factory<DynamicImp> {
  private final MembersInjector<DynamicImp> dynamicImpMembersInjector;

  public DynamicImp_Factory(MembersInjector<DynamicImp> dynamicImpMembersInjector) {
    this.dynamicImpMembersInjector = dynamicImpMembersInjector;
  }

  @Override
  public DynamicImp get() {
    return MembersInjectors.injectMembers(dynamicImpMembersInjector, new DynamicImp());
  }

  public static Factory<DynamicImp> create(MembersInjector<DynamicImp> dynamicImpMembersInjector) {
    return new DynamicImp_Factory(dynamicImpMembersInjector);
  }
}
