/*
 * Dagger factory whose get builds a fresh NoteDetailImp on every call and runs the stored members
 * injector on it before returning it. create only wraps an injector in a new factory, so nothing
 * is cached between calls.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NoteDetailImp_Factory implements Factory<NoteDetailImp> {
  private final MembersInjector<NoteDetailImp> noteDetailImpMembersInjector;

  public NoteDetailImp_Factory(MembersInjector<NoteDetailImp> noteDetailImpMembersInjector) {
    this.noteDetailImpMembersInjector = noteDetailImpMembersInjector;
  }

  @Override
  public NoteDetailImp get() {
    return MembersInjectors.injectMembers(
        noteDetailImpMembersInjector, new NoteDetailImp());
  }

  public static Factory<NoteDetailImp> create(
      MembersInjector<NoteDetailImp> noteDetailImpMembersInjector) {
    return new NoteDetailImp_Factory(noteDetailImpMembersInjector);
  }
}
