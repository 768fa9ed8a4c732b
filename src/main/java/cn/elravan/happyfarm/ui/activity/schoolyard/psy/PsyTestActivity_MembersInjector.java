/*
 * Injects a PsyTestActivity by passing its PsyTestImp provider to the BaseActivity injector, which
 * fills the activity's mPresenter from it; create builds one injector per provider.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp.PsyTestImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PsyTestActivity_MembersInjector implements MembersInjector<PsyTestActivity> {
  private final Provider<PsyTestImp> mPresenterProvider;

  public PsyTestActivity_MembersInjector(Provider<PsyTestImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PsyTestActivity> create(Provider<PsyTestImp> mPresenterProvider) {
    return new PsyTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PsyTestActivity instance) {
    // A null activity is rejected with NullPointerException before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
