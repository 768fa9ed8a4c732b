/*
 * Supplies a MainActivity's presenter by passing the held MainImp provider to the base-activity
 * injector; the constructor and create only store that provider.
 */
package cn.elravan.happyfarm.ui.activity.main;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.main.mvp.MainImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

  private final Provider<MainImp> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainImp> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails here with a NullPointerException carrying this message before anything
    // is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
