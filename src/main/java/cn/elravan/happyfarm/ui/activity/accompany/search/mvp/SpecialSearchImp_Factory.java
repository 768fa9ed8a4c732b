/*
 * Supplies SpecialSearchImp instances to the injection graph. Each get call builds a new presenter
 * and runs the member injector on it, and create wraps a given injector in a new factory.
 */
package cn.elravan.happyfarm.ui.activity.accompany.search.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialSearchImp_Factory implements Factory<SpecialSearchImp> {
  private final MembersInjector<SpecialSearchImp> specialSearchImpMembersInjector;

  public SpecialSearchImp_Factory(
      MembersInjector<SpecialSearchImp> specialSearchImpMembersInjector) {
    this.specialSearchImpMembersInjector = specialSearchImpMembersInjector;
  }

  @Override
  public SpecialSearchImp get() {
    // The constructor runs first and member injection second, so injected members are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(specialSearchImpMembersInjector, new SpecialSearchImp());
  }

  public static Factory<SpecialSearchImp> create(
      MembersInjector<SpecialSearchImp> specialSearchImpMembersInjector) {
    return new SpecialSearchImp_Factory(specialSearchImpMembersInjector);
  }
}
