/*
 * Supplies TeacherArticleActivity with its presenter: create wraps a Provider of
 * TeacherArticleImp, and injectMembers rejects a null activity, then passes the activity and
 * provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherArticleImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TeacherArticleActivity_MembersInjector
    implements MembersInjector<TeacherArticleActivity> {
  private final Provider<TeacherArticleImp> mPresenterProvider;

  public TeacherArticleActivity_MembersInjector(Provider<TeacherArticleImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherArticleActivity> create(
      Provider<TeacherArticleImp> mPresenterProvider) {
    return new TeacherArticleActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Fails fast with a message on a null activity before the provider is handed on.
   */
  @Override
  public void injectMembers(TeacherArticleActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
