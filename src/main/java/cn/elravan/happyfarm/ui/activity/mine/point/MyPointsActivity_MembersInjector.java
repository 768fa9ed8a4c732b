/*
 * Gives the points activity its presenter through Dagger: injectMembers rejects a null activity,
 * then passes the presenter provider to the base activity's injector, which sets the presenter
 * field the base class declares.
 */
package cn.elravan.happyfarm.ui.activity.mine.point;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyPointsActivity_MembersInjector implements MembersInjector<MyPointsActivity> {
  private final Provider<MyPointsImp> mPresenterProvider;

  public MyPointsActivity_MembersInjector(Provider<MyPointsImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPointsActivity> create(Provider<MyPointsImp> mPresenterProvider) {
    return new MyPointsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPointsActivity instance) {
    // A null activity fails here with NullPointerException before any provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
