/*
 * Dagger factory for ChangeUsernameImp: each get call builds a new presenter with the no-argument
 * constructor, runs it through the supplied members injector and returns it, so every call yields
 * a distinct instance.
 */
package cn.elravan.happyfarm.ui.activity.mine.changename;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangeUsernameImp_Factory implements Factory<ChangeUsernameImp> {
  private final MembersInjector<ChangeUsernameImp> changeUsernameImpMembersInjector;

  public ChangeUsernameImp_Factory(
      MembersInjector<ChangeUsernameImp> changeUsernameImpMembersInjector) {
    this.changeUsernameImpMembersInjector = changeUsernameImpMembersInjector;
  }

  @Override
  public ChangeUsernameImp get() {
    return MembersInjectors.injectMembers(changeUsernameImpMembersInjector, new ChangeUsernameImp());
  }

  public static Factory<ChangeUsernameImp> create(
      MembersInjector<ChangeUsernameImp> changeUsernameImpMembersInjector) {
    return new ChangeUsernameImp_Factory(changeUsernameImpMembersInjector);
  }
}
