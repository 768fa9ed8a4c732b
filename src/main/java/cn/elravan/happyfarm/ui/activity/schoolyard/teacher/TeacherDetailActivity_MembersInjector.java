/*
 * Supplies TeacherDetailActivity with its presenter: create wraps a Provider of TeacherDetailImp,
 * and injectMembers rejects a null activity, then passes the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TeacherDetailActivity_MembersInjector
    implements MembersInjector<TeacherDetailActivity> {
  private final Provider<TeacherDetailImp> mPresenterProvider;

  public TeacherDetailActivity_MembersInjector(Provider<TeacherDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherDetailActivity> create(
      Provider<TeacherDetailImp> mPresenterProvider) {
    return new TeacherDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Fails fast with a message on a null activity before the provider is handed on.
   */
  @Override
  public void injectMembers(TeacherDetailActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
