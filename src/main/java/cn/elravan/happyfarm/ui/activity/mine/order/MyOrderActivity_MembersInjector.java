/*
 * Dagger members injector for the order activity that hands its presenter provider to the base
 * activity's injector, which fills the mPresenter field.
 */
package cn.elravan.happyfarm.ui.activity.mine.order;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyOrderActivity_MembersInjector implements MembersInjector<MyOrderActivity> {
  /**
   * The provider is held rather than a presenter, so each injection obtains its instance through
   * it.
   */
  private final Provider<MyOrderImp> mPresenterProvider;

  public MyOrderActivity_MembersInjector(Provider<MyOrderImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderActivity> create(Provider<MyOrderImp> mPresenterProvider) {
    return new MyOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    // A null target fails here with a clear message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
