/*
 * Gives a NoteDetailActivity its presenter: create wraps a provider of NoteDetailImp, and
 * injectMembers hands that provider to BaseActivity_MembersInjector.injectMPresenter for the
 * instance passed in.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.accompany.note.mvp.NoteDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NoteDetailActivity_MembersInjector implements MembersInjector<NoteDetailActivity> {
  private final Provider<NoteDetailImp> mPresenterProvider;

  public NoteDetailActivity_MembersInjector(Provider<NoteDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteDetailActivity> create(
      Provider<NoteDetailImp> mPresenterProvider) {
    return new NoteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteDetailActivity instance) {
    // A null activity fails here with a NullPointerException before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
