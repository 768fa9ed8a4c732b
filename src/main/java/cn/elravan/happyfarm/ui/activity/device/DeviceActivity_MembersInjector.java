/*
 * Dagger members injector for DeviceActivity. It keeps a Provider of DeviceImp, and on each
 * injectMembers call it rejects a null activity. It then passes the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the presenter field inherited from
 * BaseActivity.
 */
package cn.elravan.happyfarm.ui.activity.device;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.mvp.DeviceImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeviceActivity_MembersInjector implements MembersInjector<DeviceActivity> {
  /**
   * Supplies the DeviceImp presenter; each injection asks it for the value.
   */
  private final Provider<DeviceImp> mPresenterProvider;

  public DeviceActivity_MembersInjector(Provider<DeviceImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceActivity> create(Provider<DeviceImp> mPresenterProvider) {
    return new DeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
