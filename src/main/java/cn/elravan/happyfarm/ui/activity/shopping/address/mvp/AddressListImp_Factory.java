/*
 * Dagger factory that builds an AddressListImp by calling its no-argument constructor, then
 * applies the stored members injector to the new instance before returning it. The static create
 * method is the entry point that wraps a given injector, and each get call yields a fresh
 * presenter.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressListImp_Factory implements Factory<AddressListImp> {
  private final MembersInjector<AddressListImp> addressListImpMembersInjector;

  public AddressListImp_Factory(MembersInjector<AddressListImp> addressListImpMembersInjector) {
    this.addressListImpMembersInjector = addressListImpMembersInjector;
  }

  @Override
  public AddressListImp get() {
    return MembersInjectors.injectMembers(addressListImpMembersInjector, new AddressListImp());
  }

  public static Factory<AddressListImp> create(
      MembersInjector<AddressListImp> addressListImpMembersInjector) {
    return new AddressListImp_Factory(addressListImpMembersInjector);
  }
}
