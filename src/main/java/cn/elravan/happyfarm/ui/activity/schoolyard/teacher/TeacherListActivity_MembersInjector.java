/*
 * Dagger MembersInjector for the teacher list screen. It takes a provider of the presenter and, on
 * injection, hands it to the base activity's presenter injector after rejecting a null instance.
 * create is a static factory for the same thing.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp.TeacherListImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TeacherListActivity_MembersInjector implements MembersInjector<TeacherListActivity> {
  /**
   * Each injectMembers call passes this provider on, so the provider's own scoping decides whether
   * instances are shared.
   */
  private final Provider<TeacherListImp> mPresenterProvider;

  public TeacherListActivity_MembersInjector(Provider<TeacherListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherListActivity> create(
      Provider<TeacherListImp> mPresenterProvider) {
    return new TeacherListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Only the presenter field is set here; the activity's other fields are left alone.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
