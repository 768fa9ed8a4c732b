/*
 * Supplies LeaveNoteImp instances to the injector: get builds a presenter with its empty
 * constructor, runs the stored members injector on it and returns it, a fresh one per call.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeaveNoteImp_Factory implements Factory<LeaveNoteImp> {
  // Fixed at construction and used on every get call.
  private final MembersInjector<LeaveNoteImp> leaveNoteImpMembersInjector;

  public LeaveNoteImp_Factory(MembersInjector<LeaveNoteImp> leaveNoteImpMembersInjector) {
    this.leaveNoteImpMembersInjector = leaveNoteImpMembersInjector;
  }

  @Override
  public LeaveNoteImp get() {
    return MembersInjectors.injectMembers(leaveNoteImpMembersInjector, new LeaveNoteImp());
  }

  // Wraps the given members injector in a factory.
  public static Factory<LeaveNoteImp> create(
      MembersInjector<LeaveNoteImp> leaveNoteImpMembersInjector) {
    return new LeaveNoteImp_Factory(leaveNoteImpMembersInjector);
  }
}
