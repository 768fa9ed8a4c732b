/*
 * Builds NoticeListImp for injection. Every get call creates a fresh instance, runs it through the
 * stored members injector and returns it.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NoticeListImp_Factory implements Factory<NoticeListImp> {
  private final MembersInjector<NoticeListImp> noticeListImpMembersInjector;

  public NoticeListImp_Factory(MembersInjector<NoticeListImp> noticeListImpMembersInjector) {
    this.noticeListImpMembersInjector = noticeListImpMembersInjector;
  }

  @Override
  public NoticeListImp get() {
    return MembersInjectors.injectMembers(noticeListImpMembersInjector, new NoticeListImp());
  }

  public static Factory<NoticeListImp> create(
      MembersInjector<NoticeListImp> noticeListImpMembersInjector) {
    // Static factory equal to calling the constructor.
    return new NoticeListImp_Factory(noticeListImpMembersInjector);
  }
}
