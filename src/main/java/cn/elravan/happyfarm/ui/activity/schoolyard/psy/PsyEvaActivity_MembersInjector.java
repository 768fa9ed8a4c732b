/*
 * Supplies a PsyEvaActivity with its presenter: create wraps a provider of PsylEvaImp, and
 * injectMembers rejects a null activity, then passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsylEvaImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PsyEvaActivity_MembersInjector
    implements MembersInjector<PsyEvaActivity> {
  private final Provider<PsylEvaImp> mPresenterProvider;

  public PsyEvaActivity_MembersInjector(Provider<PsylEvaImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PsyEvaActivity> create(Provider<PsylEvaImp> mPresenterProvider) {
    return new PsyEvaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PsyEvaActivity instance) {
    // Fails at once with this message instead of injecting into a missing activity.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
