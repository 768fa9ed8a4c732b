/*
 * Dagger factory that builds an AddAddressImp by calling its no-argument constructor, then applies
 * the stored members injector to the new instance before returning it. The static create method is
 * the entry point that wraps a given injector, and each get call yields a fresh presenter.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAddressImp_Factory implements Factory<AddAddressImp> {
  private final MembersInjector<AddAddressImp> addAddressImpMembersInjector;

  public AddAddressImp_Factory(MembersInjector<AddAddressImp> addAddressImpMembersInjector) {
    this.addAddressImpMembersInjector = addAddressImpMembersInjector;
  }

  @Override
  public AddAddressImp get() {
    return MembersInjectors.injectMembers(addAddressImpMembersInjector, new AddAddressImp());
  }

  public static Factory<AddAddressImp> create(
      MembersInjector<AddAddressImp> addAddressImpMembersInjector) {
    return new AddAddressImp_Factory(addAddressImpMembersInjector);
  }
}
