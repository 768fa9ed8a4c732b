/*
 * Dagger factory for LiveListImp: get() builds a fresh LiveListImp on every call and applies the
 * members injector given to the constructor or to create before handing it out.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveListImp_Factory implements Factory<LiveListImp> {
  private final MembersInjector<LiveListImp> liveListImpMembersInjector;

  public LiveListImp_Factory(MembersInjector<LiveListImp> liveListImpMembersInjector) {
    this.liveListImpMembersInjector = liveListImpMembersInjector;
  }

  @Override
  public LiveListImp get() {
    return
        MembersInjectors.injectMembers(liveListImpMembersInjector, new LiveListImp());
  }

  /**
   * The static create only wraps the injector in a new factory; nothing is built until get is
   * called.
   */
  public static Factory<LiveListImp> create(MembersInjector<LiveListImp> liveListImpMembersInjector) {
    return new LiveListImp_Factory(liveListImpMembersInjector);
  }
}
