/*
 * Dagger member injector for LiveListActivity. It keeps a provider of the LiveListImp presenter;
 * injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the inherited presenter field. The
 * static create factory only wraps the constructor.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.live;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp.LiveListImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveListActivity_MembersInjector implements MembersInjector<LiveListActivity> {
  private final Provider<LiveListImp> mPresenterProvider;

  public LiveListActivity_MembersInjector(Provider<LiveListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveListActivity> create(
      Provider<LiveListImp> mPresenterProvider) {
    return new LiveListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveListActivity instance) {
    // A null activity fails here with a NullPointerException before the presenter is handed over.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
