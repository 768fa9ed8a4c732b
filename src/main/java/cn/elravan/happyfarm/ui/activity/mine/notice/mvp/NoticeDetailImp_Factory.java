/*
 * Builds NoticeDetailImp for injection. Each get call makes a new instance with the no-argument
 * constructor, runs it through the stored members injector and returns it.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice.mvp;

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
    return MembersInjectors.injectMembers(noticeDetailImpMembersInjector, new NoticeDetailImp());
  }

  public static Factory<NoticeDetailImp> create(
      MembersInjector<NoticeDetailImp> noticeDetailImpMembersInjector) {
    // Static factory that only wraps the constructor.
    return new NoticeDetailImp_Factory(noticeDetailImpMembersInjector);
  }
}
