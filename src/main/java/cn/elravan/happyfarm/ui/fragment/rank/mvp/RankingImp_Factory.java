/*
 * Creates RankingImp instances for Dagger. Each call to get builds a new presenter with the
 * no-argument constructor and runs the stored members injector on it before returning it. The
 * create method wraps a given injector in a new factory.
 */
package cn.elravan.happyfarm.ui.fragment.rank.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RankingImp_Factory implements Factory<RankingImp> {
  private final MembersInjector<RankingImp> rankingImpMembersInjector;

  public RankingImp_Factory(MembersInjector<RankingImp> rankingImpMembersInjector) {
    this.rankingImpMembersInjector = rankingImpMembersInjector;
  }

  @Override
  public RankingImp get() {
    // Injection runs on the new instance, and that same instance is what gets returned.
    return MembersInjectors.injectMembers(rankingImpMembersInjector, new RankingImp());
  }

  public static Factory<RankingImp> create(MembersInjector<RankingImp> rankingImpMembersInjector) {
    return new RankingImp_Factory(rankingImpMembersInjector);
  }
}
