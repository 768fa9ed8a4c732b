/*
 * Dagger members injector for DeviceControlActivity. It stores a Provider of DeviceControlImp. For
 * each injectMembers call it rejects a null activity, then delegates to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field that
 * DeviceControlActivity uses for its watch-setting requests.
 */
package cn.elravan.happyfarm.ui.activity.device;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.mvp.DeviceControlImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeviceControlActivity_MembersInjector
    implements MembersInjector<DeviceControlActivity> {
  private final Provider<DeviceControlImp> mPresenterProvider;

  public DeviceControlActivity_MembersInjector(Provider<DeviceControlImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceControlActivity> create(
      Provider<DeviceControlImp> mPresenterProvider) {
    return new DeviceControlActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceControlActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Presenter injection goes through the base activity's injector because mPresenter is declared
    // on BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
