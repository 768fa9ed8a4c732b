/*
 * Supplies NoticeDetailActivity with its NoticeDetailImp presenter. injectMembers passes the
 * stored provider to BaseActivity_MembersInjector.injectMPresenter, which sets the presenter on
 * the base activity. create is a static shortcut that wraps a provider in a new injector.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.notice.mvp.NoticeDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NoticeDetailActivity_MembersInjector implements MembersInjector<NoticeDetailActivity> {
  /**
   * Kept unchanged for the injector's lifetime. Each injectMembers call hands this same provider
   * to the base injector.
   */
  private final Provider<NoticeDetailImp> mPresenterProvider;

  public NoticeDetailActivity_MembersInjector(Provider<NoticeDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeDetailActivity> create(
      Provider<NoticeDetailImp> mPresenterProvider) {
    return new NoticeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeDetailActivity instance) {
    // A null activity fails here with a message, before the presenter provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
