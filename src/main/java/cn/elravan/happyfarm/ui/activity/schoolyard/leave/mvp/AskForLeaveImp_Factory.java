/*
 * Supplies AskForLeaveImp instances to the injector: get builds a new presenter with the empty
 * constructor and runs the stored members injector on it before returning it, so each call gives a
 * fresh instance.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskForLeaveImp_Factory implements Factory<AskForLeaveImp> {
  private final MembersInjector<AskForLeaveImp> askForLeaveImpMembersInjector;

  public AskForLeaveImp_Factory(MembersInjector<AskForLeaveImp> askForLeaveImpMembersInjector) {
    this.askForLeaveImpMembersInjector = askForLeaveImpMembersInjector;
  }

  @Override
  public AskForLeaveImp get() {
    // A new instance per call; nothing is cached here.
    return MembersInjectors.injectMembers(askForLeaveImpMembersInjector, new AskForLeaveImp());
  }

  // Wraps the given members injector in a factory.
  public static Factory<AskForLeaveImp> create(
      MembersInjector<AskForLeaveImp> askForLeaveImpMembersInjector) {
    return new AskForLeaveImp_Factory(askForLeaveImpMembersInjector);
  }
}
