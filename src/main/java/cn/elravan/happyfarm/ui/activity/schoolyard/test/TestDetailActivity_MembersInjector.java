/*
 * Supplies a TestDetailActivity with its presenter. It holds a provider of TestDetailImp, and
 * injectMembers rejects a null activity, then passes the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TestDetailActivity_MembersInjector implements MembersInjector<TestDetailActivity> {
  private final Provider<TestDetailImp> mPresenterProvider;

  public TestDetailActivity_MembersInjector(Provider<TestDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<TestDetailActivity> create(
      Provider<TestDetailImp> mPresenterProvider) {
    return new TestDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestDetailActivity instance) {
    // A null activity throws NullPointerException with this message before any injection.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
