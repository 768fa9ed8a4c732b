/*
 * Supplies NoticeImp instances for dependency injection, building a new presenter on every get()
 * call and running the given members injector on it.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NoticeImp_Factory implements Factory<NoticeImp> {
  private final MembersInjector<NoticeImp> noticeImpMembersInjector;

  public NoticeImp_Factory(MembersInjector<NoticeImp> noticeImpMembersInjector) {
    this.noticeImpMembersInjector = noticeImpMembersInjector;
  }

  @Override
  public NoticeImp get() {
    // One new presenter per call; the injector fills its injectable members before it is returned.
    return MembersInjectors.injectMembers(noticeImpMembersInjector, new NoticeImp());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<NoticeImp> create(MembersInjector<NoticeImp> noticeImpMembersInjector) {
    return new NoticeImp_Factory(noticeImpMembersInjector);
  }
}
