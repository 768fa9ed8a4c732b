/*
 * Dagger factory for VedioPlayerImp. Each call to get constructs a new presenter and passes it
 * through the stored members injector before returning it. Every call therefore yields a separate,
 * injected instance.
 */
package cn.elravan.happyfarm.ui.activity.player;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VedioPlayerImp_Factory implements Factory<VedioPlayerImp> {
  private final MembersInjector<VedioPlayerImp> vedioPlayerImpMembersInjector;

  public VedioPlayerImp_Factory(MembersInjector<VedioPlayerImp> vedioPlayerImpMembersInjector) {
    this.vedioPlayerImpMembersInjector = vedioPlayerImpMembersInjector;
  }

  @Override
  public VedioPlayerImp get() {
    return MembersInjectors.injectMembers(vedioPlayerImpMembersInjector, new VedioPlayerImp());
  }

  public static Factory<VedioPlayerImp> create(
      MembersInjector<VedioPlayerImp> vedioPlayerImpMembersInjector) {
    return new VedioPlayerImp_Factory(vedioPlayerImpMembersInjector);
  }
}
