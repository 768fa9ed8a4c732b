/*
 * Dagger MembersInjector for AskForLeaveActivity. It holds a Provider of AskForLeaveImp and, in
 * injectMembers, passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp.AskForLeaveImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskForLeaveActivity_MembersInjector implements MembersInjector<AskForLeaveActivity> {
  private final Provider<AskForLeaveImp> mPresenterProvider;

  public AskForLeaveActivity_MembersInjector(Provider<AskForLeaveImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AskForLeaveActivity> create(
      Provider<AskForLeaveImp> mPresenterProvider) {
    return new AskForLeaveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AskForLeaveActivity instance) {
    // A null target is rejected with a NullPointerException before anything is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
