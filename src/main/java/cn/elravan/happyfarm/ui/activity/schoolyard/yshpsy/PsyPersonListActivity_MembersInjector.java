/*
 * Dagger members injector for PsyPersonListActivity: it keeps a provider of PsyPersonListImp, and
 * injectMembers passes it to BaseActivity_MembersInjector to fill the inherited presenter field.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.PsyPersonListImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PsyPersonListActivity_MembersInjector implements MembersInjector<PsyPersonListActivity> {
  private final Provider<PsyPersonListImp> mPresenterProvider;

  public PsyPersonListActivity_MembersInjector(Provider<PsyPersonListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PsyPersonListActivity> create(
      Provider<PsyPersonListImp> mPresenterProvider) {
    return new PsyPersonListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PsyPersonListActivity instance) {
    // A null activity fails at once with a NullPointerException that carries this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
