/*
 * Injects the activity's presenter from the given provider by handing it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp.NoticeDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolyardNoticeDetailActivity_MembersInjector
    implements MembersInjector<SchoolyardNoticeDetailActivity> {
  private final Provider<NoticeDetailImp> mPresenterProvider;

  public SchoolyardNoticeDetailActivity_MembersInjector(
      Provider<NoticeDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolyardNoticeDetailActivity> create(
      Provider<NoticeDetailImp> mPresenterProvider) {
    return new SchoolyardNoticeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolyardNoticeDetailActivity instance) {
    // A null activity fails with NullPointerException before the presenter is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
