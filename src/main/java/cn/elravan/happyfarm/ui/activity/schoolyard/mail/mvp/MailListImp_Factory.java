package cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for MailListImp. Each get() constructs a new presenter and then runs the stored
 * members injector over it. create() is a static wrapper that builds the factory around a given
 * injector.
 */
public final class MailListImp_Factory implements Factory<MailListImp> {
  private final MembersInjector<MailListImp> mailListImpMembersInjector;

  public MailListImp_Factory(MembersInjector<MailListImp> mailListImpMembersInjector) {
    this.mailListImpMembersInjector = mailListImpMembersInjector;
  }

  @Override
  public MailListImp get() {
    // Returns a fresh, injected instance on every call and never reuses an earlier one.
    return MembersInjectors.injectMembers(mailListImpMembersInjector, new MailListImp());
  }

  public static Factory<MailListImp> create(
      MembersInjector<MailListImp> mailListImpMembersInjector) {
    return new MailListImp_Factory(mailListImpMembersInjector);
  }
}
