/*
 * Dagger members injector for AddAddressActivity; it holds a provider for the AddAddressImp
 * presenter and applies it to a given activity instance.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.address.mvp.AddAddressImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressImp> mPresenterProvider;

  public AddAddressActivity_MembersInjector(Provider<AddAddressImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddAddressImp> mPresenterProvider) {
    return new AddAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // Rejects a null activity, then hands the held provider to
    // BaseActivity_MembersInjector.injectMPresenter to inject the presenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
