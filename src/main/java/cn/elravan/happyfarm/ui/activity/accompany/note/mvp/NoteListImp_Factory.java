/*
 * Dagger factory that creates a new NoteListImp on each get call and passes it through the stored
 * members injector before returning it. create just wraps an injector, so no instance is shared
 * between calls.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NoteListImp_Factory implements Factory<NoteListImp> {
  private final MembersInjector<NoteListImp> noteListImpMembersInjector;

  public NoteListImp_Factory(MembersInjector<NoteListImp> noteListImpMembersInjector) {
    this.noteListImpMembersInjector = noteListImpMembersInjector;
  }

  @Override
  public NoteListImp get() {
    return MembersInjectors.injectMembers(
        noteListImpMembersInjector, new NoteListImp());
  }

  public static Factory<NoteListImp> create(
      MembersInjector<NoteListImp> noteListImpMembersInjector) {
    return new NoteListImp_Factory(noteListImpMembersInjector);
  }
}
