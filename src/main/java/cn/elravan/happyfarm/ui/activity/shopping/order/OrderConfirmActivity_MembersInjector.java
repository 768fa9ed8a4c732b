/*
 * Dagger members injector for OrderConfirmActivity. create wraps the PaymentImp provider, and
 * injectMembers hands it to the base activity injector, which sets the activity's mPresenter.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.PaymentImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the order confirm screen's presenter, a PaymentImp (from order/bean), through the shared
 * base-activity injector.
 */
public final class OrderConfirmActivity_MembersInjector implements MembersInjector<OrderConfirmActivity> {

  private final Provider<PaymentImp> mPresenterProvider;

  public OrderConfirmActivity_MembersInjector(Provider<PaymentImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderConfirmActivity> create(Provider<PaymentImp> mPresenterProvider) {
    return new OrderConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderConfirmActivity instance) {
    // A null activity fails here with a NullPointerException carrying this message, before the
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
