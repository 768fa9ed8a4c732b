/*
 * Dagger members injector that fills PsyTestPayActivity's presenter from a PaymentImp Provider,
 * handing the work to BaseActivity_MembersInjector.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.PaymentImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PsyTestPayActivity_MembersInjector implements MembersInjector<PsyTestPayActivity> {
  // Held so that each injection call draws its presenter from this Provider.
  private final Provider<PaymentImp> mPresenterProvider;

  public PsyTestPayActivity_MembersInjector(Provider<PaymentImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PsyTestPayActivity> create(
      Provider<PaymentImp> mPresenterProvider) {
    return new PsyTestPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PsyTestPayActivity instance) {
    // Rejects a null activity with a message before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
