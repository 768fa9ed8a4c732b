/*
 * Injects a PsyListActivity by passing its PsyListImp provider to the BaseActivity injector, which
 * fills the activity's mPresenter from it; create builds one injector per provider.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyListImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PsyListActivity_MembersInjector implements MembersInjector<PsyListActivity> {
  private final Provider<PsyListImp> mPresenterProvider;

  public PsyListActivity_MembersInjector(Provider<PsyListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PsyListActivity> create(Provider<PsyListImp> mPresenterProvider) {
    return new PsyListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PsyListActivity instance) {
    // A null activity is rejected with NullPointerException before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
