/*
 * Dagger MembersInjector for LeaveNoteActivity. It holds a Provider of LeaveNoteImp and, in
 * injectMembers, passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp.LeaveNoteImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveNoteActivity_MembersInjector implements MembersInjector<LeaveNoteActivity> {
  private final Provider<LeaveNoteImp> mPresenterProvider;

  public LeaveNoteActivity_MembersInjector(Provider<LeaveNoteImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaveNoteActivity> create(
      Provider<LeaveNoteImp> mPresenterProvider) {
    return new LeaveNoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveNoteActivity instance) {
    // A null target is rejected with a NullPointerException before anything is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
