/*
 * Supplies a RankingFragment's presenter through Dagger. The injector keeps a provider of
 * RankingImp, and injectMembers passes that provider to BaseFragment_MembersInjector, which fills
 * the presenter field declared on the base fragment. Both create and the constructor build the
 * same injector.
 */
package cn.elravan.happyfarm.ui.fragment.rank;

import cn.elravan.happyfarm.base.BaseFragment_MembersInjector;
import cn.elravan.happyfarm.ui.fragment.rank.mvp.RankingImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RankingFragment_MembersInjector implements MembersInjector<RankingFragment> {
  private final Provider<RankingImp> mPresenterProvider;

  public RankingFragment_MembersInjector(Provider<RankingImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RankingFragment> create(Provider<RankingImp> mPresenterProvider) {
    return new RankingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RankingFragment instance) {
    // A null fragment fails here with a NullPointerException carrying this message, before the
    // provider is passed on.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
