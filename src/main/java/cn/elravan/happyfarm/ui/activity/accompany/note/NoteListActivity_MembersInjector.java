/*
 * Gives a NoteListActivity its presenter: create wraps a provider of NoteListImp, and
 * injectMembers passes that provider to BaseActivity_MembersInjector.injectMPresenter for the
 * given instance.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.accompany.note.mvp.NoteListImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NoteListActivity_MembersInjector implements MembersInjector<NoteListActivity> {
  private final Provider<NoteListImp> mPresenterProvider;

  public NoteListActivity_MembersInjector(Provider<NoteListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteListActivity> create(Provider<NoteListImp> mPresenterProvider) {
    return new NoteListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteListActivity instance) {
    // A null activity fails here with a NullPointerException before the presenter is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
