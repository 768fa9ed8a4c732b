/*
 * Dagger factory that supplies LiveImp: each get() call constructs a new LiveImp and runs the
 * stored members injector on it before returning it, so no instance is shared between calls.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveImp_Factory implements Factory<LiveImp> {
  private final MembersInjector<LiveImp> liveImpMembersInjector;

  public LiveImp_Factory(MembersInjector<LiveImp> liveImpMembersInjector) {
    this.liveImpMembersInjector = liveImpMembersInjector;
  }

  @Override
  public LiveImp get() {
    return
        MembersInjectors.injectMembers(liveImpMembersInjector, new LiveImp());
  }

  public static Factory<LiveImp> create(MembersInjector<LiveImp> liveImpMembersInjector) {
    return new LiveImp_Factory(liveImpMembersInjector);
  }
}
