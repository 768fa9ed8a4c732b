/*
 * Supplies MailBoxActivity with its presenter. It keeps a Provider of MailBoxImp, and
 * injectMembers rejects a null activity, then passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailBoxImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailBoxActivity_MembersInjector implements MembersInjector<MailBoxActivity> {
  private final Provider<MailBoxImp> mPresenterProvider;

  public MailBoxActivity_MembersInjector(Provider<MailBoxImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that returns the same object as calling the constructor with this provider.
  public static MembersInjector<MailBoxActivity> create(Provider<MailBoxImp> mPresenterProvider) {
    return new MailBoxActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MailBoxActivity instance) {
    // A null activity fails right away with a NullPointerException carrying this message, before
    // the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
