/*
 * Supplies a TestRankingActivity with its presenter. It keeps a provider of TestRankingImp, and
 * injectMembers rejects a null activity, then passes the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestRankingImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TestRankingActivity_MembersInjector implements MembersInjector<TestRankingActivity> {
  private final Provider<TestRankingImp> mPresenterProvider;

  public TestRankingActivity_MembersInjector(Provider<TestRankingImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<TestRankingActivity> create(
      Provider<TestRankingImp> mPresenterProvider) {
    return new TestRankingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestRankingActivity instance) {
    // A null activity throws NullPointerException with this message before any injection.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
