/*
 * Dagger members injector for SelectSchoolActivity: it holds a Provider of SelectSchoolImp, and
 * injectMembers hands it to BaseActivity_MembersInjector.injectMPresenter to fill the activity's
 * presenter.
 */
package cn.elravan.happyfarm.ui.activity.mine.student;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.SelectSchoolImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectSchoolActivity_MembersInjector implements MembersInjector<SelectSchoolActivity> {
  private final Provider<SelectSchoolImp> mPresenterProvider;

  public SelectSchoolActivity_MembersInjector(Provider<SelectSchoolImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory, equivalent to calling the constructor.
  public static MembersInjector<SelectSchoolActivity> create(
      Provider<SelectSchoolImp> mPresenterProvider) {
    return new SelectSchoolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectSchoolActivity instance) {
    // A null activity fails here with a NullPointerException before anything is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
