/*
 * Dagger members injector for AddressListActivity; it holds a provider for the AddressListImp
 * presenter and applies it to a given activity instance.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.address.mvp.AddressListImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<AddressListImp> mPresenterProvider;

  public AddressListActivity_MembersInjector(Provider<AddressListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(
      Provider<AddressListImp> mPresenterProvider) {
    return new AddressListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    // Rejects a null activity, then hands the held provider to
    // BaseActivity_MembersInjector.injectMPresenter to inject the presenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
