/*
 * Dagger members injector for ChangeStudentActivity: it holds a Provider of ChangeStudentImp, and
 * injectMembers passes that provider to BaseActivity_MembersInjector.injectMPresenter to fill the
 * activity's presenter.
 */
package cn.elravan.happyfarm.ui.activity.mine.student;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.ChangeStudentImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeStudentActivity_MembersInjector implements MembersInjector<ChangeStudentActivity> {
  private final Provider<ChangeStudentImp> mPresenterProvider;

  public ChangeStudentActivity_MembersInjector(Provider<ChangeStudentImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory, equivalent to calling the constructor.
  public static MembersInjector<ChangeStudentActivity> create(
      Provider<ChangeStudentImp> mPresenterProvider) {
    return new ChangeStudentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeStudentActivity instance) {
    // A null activity fails here with a NullPointerException before anything is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
