/*
 * Dagger members injector for AddChildrenActivity. It keeps a provider of AddChildrenImp, and
 * injectMembers rejects a null activity, then passes the provider to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory for it.
 */
package cn.elravan.happyfarm.ui.activity.mine.student;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.student.mvp.AddChildrenImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddChildrenActivity_MembersInjector implements MembersInjector<AddChildrenActivity> {
  private final Provider<AddChildrenImp> mPresenterProvider;

  public AddChildrenActivity_MembersInjector(Provider<AddChildrenImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddChildrenActivity> create(
      Provider<AddChildrenImp> mPresenterProvider) {
    return new AddChildrenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddChildrenActivity instance) {
    // A null activity raises NullPointerException with this message before any injection.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
