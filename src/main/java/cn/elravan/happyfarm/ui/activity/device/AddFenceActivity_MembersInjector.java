/*
 * Lets a dependency injector fill an AddFenceActivity's presenter. The provider given to the
 * constructor or to create is kept, and injectMembers rejects a null activity before passing it
 * and that provider to BaseActivity_MembersInjector.injectMPresenter, which does the assignment.
 */
package cn.elravan.happyfarm.ui.activity.device;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.mvp.AddFenceImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddFenceActivity_MembersInjector implements MembersInjector<AddFenceActivity> {
  private final Provider<AddFenceImp> mPresenterProvider;

  public AddFenceActivity_MembersInjector(Provider<AddFenceImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFenceActivity> create(
      Provider<AddFenceImp> mPresenterProvider) {
    return new AddFenceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddFenceActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
