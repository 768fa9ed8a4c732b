/*
 * Dagger members injector for SelectClassActivity: it keeps a Provider of SelectClassImp and, in
 * injectMembers, passes it to BaseActivity_MembersInjector.injectMPresenter to fill the activity's
 * presenter.
 */
package cn.elravan.happyfarm.ui.activity.mine.student;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.SelectClassImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectClassActivity_MembersInjector implements MembersInjector<SelectClassActivity> {
  private final Provider<SelectClassImp> mPresenterProvider;

  public SelectClassActivity_MembersInjector(Provider<SelectClassImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory, equivalent to calling the constructor.
  public static MembersInjector<SelectClassActivity> create(
      Provider<SelectClassImp> mPresenterProvider) {
    return new SelectClassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectClassActivity instance) {
    // A null activity fails here with a NullPointerException before any injection.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
