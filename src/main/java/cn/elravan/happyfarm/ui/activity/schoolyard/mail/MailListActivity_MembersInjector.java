/*
 * Supplies MailListActivity with its presenter. It stores a Provider of MailListImp, and
 * injectMembers rejects a null activity before passing it and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp.MailListImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailListActivity_MembersInjector implements MembersInjector<MailListActivity> {
  private final Provider<MailListImp> mPresenterProvider;

  public MailListActivity_MembersInjector(Provider<MailListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory; the result is the same as calling the constructor with this provider.
  public static MembersInjector<MailListActivity> create(Provider<MailListImp> mPresenterProvider) {
    return new MailListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MailListActivity instance) {
    // A null activity throws a NullPointerException with this message before injection starts.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
