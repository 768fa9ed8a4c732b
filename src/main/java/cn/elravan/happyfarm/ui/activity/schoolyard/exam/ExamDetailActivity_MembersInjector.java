/*
 * Sets the presenter on an ExamDetailActivity for Dagger, using a provider of ExamDetailImp.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp.ExamDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The provider is stored at construction, and each injection passes it, together with the
 * activity, to the shared BaseActivity helper.
 */
public final class ExamDetailActivity_MembersInjector implements MembersInjector<ExamDetailActivity> {
  private final Provider<ExamDetailImp> mPresenterProvider;

  public ExamDetailActivity_MembersInjector(Provider<ExamDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamDetailActivity> create(Provider<ExamDetailImp> mPresenterProvider) {
    return new ExamDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamDetailActivity instance) {
    // A null activity throws NullPointerException with this message before anything is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
