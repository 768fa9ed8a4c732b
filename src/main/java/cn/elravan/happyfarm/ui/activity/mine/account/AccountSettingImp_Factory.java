/*
 * Factory that supplies presenter instances. Each get call builds a new AccountSettingImp with its
 * empty constructor and runs the members injector on it before returning it. The create method
 * wraps a given injector in a new factory.
 */
package cn.elravan.happyfarm.ui.activity.mine.account;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountSettingImp_Factory implements Factory<AccountSettingImp> {
  private final MembersInjector<AccountSettingImp> accountSettingImpMembersInjector;

  public AccountSettingImp_Factory(
      MembersInjector<AccountSettingImp> accountSettingImpMembersInjector) {
    this.accountSettingImpMembersInjector = accountSettingImpMembersInjector;
  }

  @Override
  public AccountSettingImp get() {
    return MembersInjectors.injectMembers(
        accountSettingImpMembersInjector, new AccountSettingImp());
  }

  public static Factory<AccountSettingImp> create(
      MembersInjector<AccountSettingImp> accountSettingImpMembersInjector) {
    return new AccountSettingImp_Factory(accountSettingImpMembersInjector);
  }
}
