/*
 * Supplies MineImp instances for dependency injection. Each get() builds a new MineImp with its
 * no-argument constructor and runs it through the stored MembersInjector before returning it.
 * create wraps an injector in a factory.
 */
package cn.elravan.happyfarm.ui.fragment.mine.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineImp_Factory implements Factory<MineImp> {
  private final MembersInjector<MineImp> mineImpMembersInjector;

  public MineImp_Factory(MembersInjector<MineImp> mineImpMembersInjector) {
    this.mineImpMembersInjector = mineImpMembersInjector;
  }

  @Override
  public MineImp get() {
    return MembersInjectors.injectMembers(mineImpMembersInjector, new MineImp());
  }

  public static Factory<MineImp> create(MembersInjector<MineImp> mineImpMembersInjector) {
    return new MineImp_Factory(mineImpMembersInjector);
  }
}
