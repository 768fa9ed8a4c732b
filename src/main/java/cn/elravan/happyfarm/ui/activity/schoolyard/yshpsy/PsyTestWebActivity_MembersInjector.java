/*
 * Dagger member injector for PsyTestWebActivity. The stored presenter Provider and the activity
 * are passed to BaseActivity_MembersInjector.injectMPresenter each time injectMembers runs; create
 * is just a factory around the constructor.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.UserPlanListImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PsyTestWebActivity_MembersInjector implements MembersInjector<PsyTestWebActivity> {
  private final Provider<UserPlanListImp> mPresenterProvider;

  public PsyTestWebActivity_MembersInjector(Provider<UserPlanListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PsyTestWebActivity> create(
      Provider<UserPlanListImp> mPresenterProvider) {
    return new PsyTestWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PsyTestWebActivity instance) {
    // Fails fast on a null activity with this message, before the presenter provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
