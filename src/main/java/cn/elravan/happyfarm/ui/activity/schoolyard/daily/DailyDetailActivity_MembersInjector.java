/*
 * Injects the activity's presenter by handing the DailyDetailImp provider to
 * BaseActivity_MembersInjector.injectMPresenter, so presenter injection goes through the base
 * activity's injector.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.daily;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.mvp.DailyDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DailyDetailActivity_MembersInjector implements MembersInjector<DailyDetailActivity> {
  private final Provider<DailyDetailImp> mPresenterProvider;

  public DailyDetailActivity_MembersInjector(Provider<DailyDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DailyDetailActivity> create(
      Provider<DailyDetailImp> mPresenterProvider) {
    return new DailyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DailyDetailActivity instance) {
    // A null activity fails here with NullPointerException before injectMPresenter is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
