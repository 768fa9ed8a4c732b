/*
 * Dagger members injector for TestResultActivity. It holds a provider for the presenter, and
 * injectMembers passes that provider to the base activity's injector, which fills the activity's
 * mPresenter field.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp.TestResultImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TestResultActivity_MembersInjector implements MembersInjector<TestResultActivity> {
  private final Provider<TestResultImp> mPresenterProvider;

  public TestResultActivity_MembersInjector(Provider<TestResultImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestResultActivity> create(
      Provider<TestResultImp> mPresenterProvider) {
    return new TestResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestResultActivity instance) {
    // Fails at once with a clear message if called with a null activity.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
