/*
 * Implements Dagger's MembersInjector for the order detail activity by keeping the presenter
 * Provider from create or the constructor and passing it on at injection time.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.order.mvp.OrderDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the presenter on the order detail screen through the shared base-activity injector.
 */
public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {

  private final Provider<OrderDetailImp> mPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailImp> mPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Throws NullPointerException with this message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field is declared in the base activity, so the injection is delegated there
    // and the Provider itself is passed rather than a presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
