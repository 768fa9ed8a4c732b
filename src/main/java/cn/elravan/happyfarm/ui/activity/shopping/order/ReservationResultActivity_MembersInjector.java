/*
 * Dagger members injector for ReservationResultActivity. It keeps a provider of
 * ReservationResultImp. On injectMembers it rejects a null activity, then hands the presenter
 * injection to the shared BaseActivity_MembersInjector.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.order.mvp.ReservationResultImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ReservationResultActivity_MembersInjector implements MembersInjector<ReservationResultActivity> {
  private final Provider<ReservationResultImp> mPresenterProvider;

  public ReservationResultActivity_MembersInjector(
      Provider<ReservationResultImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReservationResultActivity> create(
      Provider<ReservationResultImp> mPresenterProvider) {
    return new ReservationResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReservationResultActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider itself is passed on, not a presenter taken from it, so any scoping in that
    // provider applies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
