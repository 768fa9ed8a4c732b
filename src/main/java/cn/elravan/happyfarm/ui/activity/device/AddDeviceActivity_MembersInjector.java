/*
 * Lets a dependency injector fill an AddDeviceActivity's presenter. The provider passed to the
 * constructor or to create is kept, and injectMembers rejects a null activity before passing the
 * activity and that provider to BaseActivity_MembersInjector.injectMPresenter, which does the
 * assignment.
 */
package cn.elravan.happyfarm.ui.activity.device;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.mvp.AddDeviceImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddDeviceActivity_MembersInjector implements MembersInjector<AddDeviceActivity> {
  private final Provider<AddDeviceImp> mPresenterProvider;

  public AddDeviceActivity_MembersInjector(Provider<AddDeviceImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddDeviceActivity> create(
      Provider<AddDeviceImp> mPresenterProvider) {
    return new AddDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddDeviceActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
