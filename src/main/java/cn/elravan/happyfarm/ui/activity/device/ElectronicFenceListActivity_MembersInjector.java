/*
 * Dagger members injector for ElectronicFenceListActivity. It holds a Provider of
 * ElectronicFenceListImp. On injectMembers it rejects a null activity and passes the activity and
 * provider to BaseActivity_MembersInjector.injectMPresenter, which fills the inherited presenter
 * field the fence list uses to fetch fences.
 */
package cn.elravan.happyfarm.ui.activity.device;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.mvp.ElectronicFenceListImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ElectronicFenceListActivity_MembersInjector
    implements MembersInjector<ElectronicFenceListActivity> {
  private final Provider<ElectronicFenceListImp> mPresenterProvider;

  public ElectronicFenceListActivity_MembersInjector(
      Provider<ElectronicFenceListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElectronicFenceListActivity> create(
      Provider<ElectronicFenceListImp> mPresenterProvider) {
    return new ElectronicFenceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectronicFenceListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Delegates to the base injector because the presenter field lives on BaseActivity, not on the
    // fence list activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
