/*
 * Supplies MailDetailActivity with its presenter. It holds a Provider of MailDetailImp, checks in
 * injectMembers that the activity is not null, and then passes both to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailDetailActivity_MembersInjector implements MembersInjector<MailDetailActivity> {
  private final Provider<MailDetailImp> mPresenterProvider;

  public MailDetailActivity_MembersInjector(Provider<MailDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory; it has the same effect as calling the constructor with this provider.
  public static MembersInjector<MailDetailActivity> create(
      Provider<MailDetailImp> mPresenterProvider) {
    return new MailDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MailDetailActivity instance) {
    // Injecting into null throws a NullPointerException with this message, and the provider is
    // never used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
