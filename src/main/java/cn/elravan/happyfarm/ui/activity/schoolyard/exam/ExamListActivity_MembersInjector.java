/*
 * Gives an ExamListActivity its ExamListImp presenter from a Dagger provider, delegating the
 * assignment to the shared BaseActivity helper.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp.ExamListImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ExamListActivity_MembersInjector implements MembersInjector<ExamListActivity> {
  /**
   * Kept for the injector's lifetime and passed on whole to injectMPresenter on each call.
   */
  private final Provider<ExamListImp> mPresenterProvider;

  public ExamListActivity_MembersInjector(Provider<ExamListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamListActivity> create(Provider<ExamListImp> mPresenterProvider) {
    return new ExamListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamListActivity instance) {
    // A null activity fails with NullPointerException and this message before any injection
    // happens.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
