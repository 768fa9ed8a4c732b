/*
 * Supplies MyCollectImp instances. Each get() creates a new MyCollectImp and runs the
 * MembersInjector given at construction on it before returning it, so every caller receives a
 * separate presenter with its injected fields set.
 */
package cn.elravan.happyfarm.ui.activity.mine.collect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCollectImp_Factory implements Factory<MyCollectImp> {
  private final MembersInjector<MyCollectImp> myCollectImpMembersInjector;

  public MyCollectImp_Factory(MembersInjector<MyCollectImp> myCollectImpMembersInjector) {
    this.myCollectImpMembersInjector = myCollectImpMembersInjector;
  }

  @Override
  public MyCollectImp get() {
    return MembersInjectors.injectMembers(myCollectImpMembersInjector, new MyCollectImp());
  }

  public static Factory<MyCollectImp> create(
      MembersInjector<MyCollectImp> myCollectImpMembersInjector) {
    return new MyCollectImp_Factory(myCollectImpMembersInjector);
  }
}
