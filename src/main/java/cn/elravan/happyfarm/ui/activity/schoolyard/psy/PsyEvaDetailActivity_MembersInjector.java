/*
 * Supplies a PsyEvaDetailActivity with its presenter: create wraps a provider of PsyEvaDetailImp,
 * and injectMembers rejects a null activity, then passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyEvaDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PsyEvaDetailActivity_MembersInjector
    implements MembersInjector<PsyEvaDetailActivity> {
  private final Provider<PsyEvaDetailImp> mPresenterProvider;

  public PsyEvaDetailActivity_MembersInjector(Provider<PsyEvaDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PsyEvaDetailActivity> create(
      Provider<PsyEvaDetailImp> mPresenterProvider) {
    return new PsyEvaDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PsyEvaDetailActivity instance) {
    // Fails at once with this message instead of injecting into a missing activity, before the
    // presenter is handed over.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
