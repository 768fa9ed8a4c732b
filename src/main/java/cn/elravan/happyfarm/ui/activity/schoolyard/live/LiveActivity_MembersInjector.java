/*
 * Dagger member injector for LiveActivity. It holds a provider of the LiveImp presenter;
 * injectMembers passes the activity together with that provider to
 * BaseActivity_MembersInjector.injectMPresenter. The create factory and the constructor build the
 * same object.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.live;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp.LiveImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveActivity_MembersInjector implements MembersInjector<LiveActivity> {
  private final Provider<LiveImp> mPresenterProvider;

  public LiveActivity_MembersInjector(Provider<LiveImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveActivity> create(Provider<LiveImp> mPresenterProvider) {
    return new LiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    // A null activity fails here with a NullPointerException, before anything is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
