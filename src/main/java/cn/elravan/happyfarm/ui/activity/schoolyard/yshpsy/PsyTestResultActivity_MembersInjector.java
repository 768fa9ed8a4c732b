/*
 * Dagger member injector for PsyTestResultActivity. It keeps the presenter Provider given to the
 * constructor or to create, and on each injectMembers call it hands that Provider and the activity
 * to BaseActivity_MembersInjector.injectMPresenter.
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
public final class PsyTestResultActivity_MembersInjector implements MembersInjector<PsyTestResultActivity> {
  private final Provider<UserPlanListImp> mPresenterProvider;

  public PsyTestResultActivity_MembersInjector(Provider<UserPlanListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PsyTestResultActivity> create(
      Provider<UserPlanListImp> mPresenterProvider) {
    return new PsyTestResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PsyTestResultActivity instance) {
    // A null activity stops here with a NullPointerException carrying this message, before the
    // provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
