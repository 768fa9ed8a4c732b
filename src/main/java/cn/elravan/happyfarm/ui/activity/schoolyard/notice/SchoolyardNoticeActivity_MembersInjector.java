/*
 * Keeps the NoticeImp provider given at creation and applies it to each screen passed to
 * injectMembers. A null screen fails at once with a NullPointerException carrying a message,
 * before the provider is used.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp.NoticeImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets the presenter on the notice list screen through the shared base-activity injector.
 */
public final class SchoolyardNoticeActivity_MembersInjector implements MembersInjector<SchoolyardNoticeActivity> {

  /**
   * Held for the object's lifetime; this class never calls get on it itself.
   */
  private final Provider<NoticeImp> mPresenterProvider;

  public SchoolyardNoticeActivity_MembersInjector(Provider<NoticeImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolyardNoticeActivity> create(Provider<NoticeImp> mPresenterProvider) {
    return new SchoolyardNoticeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolyardNoticeActivity instance) {
    // Fails fast so a null screen never reaches injectMPresenter.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
