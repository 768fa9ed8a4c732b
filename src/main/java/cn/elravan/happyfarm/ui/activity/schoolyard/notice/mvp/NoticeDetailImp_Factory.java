/*
 * Supplies NoticeDetailImp instances for dependency injection, building a new presenter for each
 * get() call and running the given members injector on it before returning it.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NoticeDetailImp_Factory implements Factory<NoticeDetailImp> {
  private final MembersInjector<NoticeDetailImp> noticeDetailImpMembersInjector;

  public NoticeDetailImp_Factory(MembersInjector<NoticeDetailImp> noticeDetailImpMembersInjector) {
    this.noticeDetailImpMembersInjector = noticeDetailImpMembersInjector;
  }

  @Override
  public NoticeDetailImp get() {
    // A fresh instance is built on each call, so nothing here keeps a single shared presenter.
    return MembersInjectors.injectMembers(noticeDetailImpMembersInjector, new NoticeDetailImp());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<NoticeDetailImp> create(MembersInjector<NoticeDetailImp> noticeDetailImpMembersInjector) {
    return new NoticeDetailImp_Factory(noticeDetailImpMembersInjector);
  }
}
