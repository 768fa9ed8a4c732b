/*
 * Supplies NoticeListActivity's presenter from a provider. injectMembers rejects a null activity
 * and then passes the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.mine.notice.mvp.NoticeListImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<NoticeListImp> mPresenterProvider;

  public NoticeListActivity_MembersInjector(Provider<NoticeListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeListActivity> create(
      Provider<NoticeListImp> mPresenterProvider) {
    // Static factory with the same effect as the constructor.
    return new NoticeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    if (instance == null) {
      // Fails at once with NullPointerException instead of injecting into nothing.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
