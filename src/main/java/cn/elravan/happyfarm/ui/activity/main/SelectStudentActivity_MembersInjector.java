/*
 * Supplies a SelectStudentActivity's presenter by passing the held ChangeStudentImp provider to
 * the base-activity injector; the constructor and create only store that provider.
 */
package cn.elravan.happyfarm.ui.activity.main;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.ChangeStudentImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectStudentActivity_MembersInjector implements MembersInjector<SelectStudentActivity> {

  private final Provider<ChangeStudentImp> mPresenterProvider;

  public SelectStudentActivity_MembersInjector(Provider<ChangeStudentImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectStudentActivity> create(
      Provider<ChangeStudentImp> mPresenterProvider) {
    return new SelectStudentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectStudentActivity instance) {
    // Rejects a null activity with a NullPointerException carrying this message, so nothing is
    // injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
