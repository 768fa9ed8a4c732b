/*
 * Supplies ChangePhoneImp instances for dependency injection. Each call to get() builds a new
 * ChangePhoneImp with its no-argument constructor and then passes it through the MembersInjector
 * given at construction, so injected fields are filled before the instance is returned.
 */
package cn.elravan.happyfarm.ui.activity.mine.changephone;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePhoneImp_Factory implements Factory<ChangePhoneImp> {
  private final MembersInjector<ChangePhoneImp> changePhoneImpMembersInjector;

  public ChangePhoneImp_Factory(MembersInjector<ChangePhoneImp> changePhoneImpMembersInjector) {
    this.changePhoneImpMembersInjector = changePhoneImpMembersInjector;
  }

  @Override
  public ChangePhoneImp get() {
    return MembersInjectors.injectMembers(changePhoneImpMembersInjector, new ChangePhoneImp());
  }

  public static Factory<ChangePhoneImp> create(
      MembersInjector<ChangePhoneImp> changePhoneImpMembersInjector) {
    return new ChangePhoneImp_Factory(changePhoneImpMembersInjector);
  }
}
