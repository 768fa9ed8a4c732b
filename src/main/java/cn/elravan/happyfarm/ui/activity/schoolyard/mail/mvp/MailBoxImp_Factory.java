/*
 * Dagger factory for MailBoxImp. Each get() builds a new presenter and runs the members injector
 * on it before returning it, so no instance is shared between calls. create() only wraps the given
 * injector.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MailBoxImp_Factory implements Factory<MailBoxImp> {
  private final MembersInjector<MailBoxImp> mailBoxImpMembersInjector;

  public MailBoxImp_Factory(MembersInjector<MailBoxImp> mailBoxImpMembersInjector) {
    this.mailBoxImpMembersInjector = mailBoxImpMembersInjector;
  }

  @Override
  public MailBoxImp get() {
    // Construction comes first and member injection second, so injected fields are set only after
    // the empty constructor has run.
    return MembersInjectors.injectMembers(mailBoxImpMembersInjector, new MailBoxImp());
  }

  public static Factory<MailBoxImp> create(
      MembersInjector<MailBoxImp> mailBoxImpMembersInjector) {
    return new MailBoxImp_Factory(mailBoxImpMembersInjector);
  }
}
