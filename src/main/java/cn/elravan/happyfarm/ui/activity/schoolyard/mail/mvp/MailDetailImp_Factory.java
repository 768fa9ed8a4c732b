package cn.elravan.happyfarm.ui.activity.schoolyard.mail.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for MailDetailImp. Each get() creates a fresh presenter with the empty
 * constructor, then applies the stored members injector and returns it. The static create() only
 * wraps that injector in a new factory.
 */
public final class MailDetailImp_Factory implements Factory<MailDetailImp> {
  private final MembersInjector<MailDetailImp> mailDetailImpMembersInjector;

  public MailDetailImp_Factory(MembersInjector<MailDetailImp> mailDetailImpMembersInjector) {
    this.mailDetailImpMembersInjector = mailDetailImpMembersInjector;
  }

  @Override
  public MailDetailImp get() {
    // No caching happens here, so each call builds a separate MailDetailImp; any scoping must come
    // from the caller.
    return MembersInjectors.injectMembers(mailDetailImpMembersInjector, new MailDetailImp());
  }

  public static Factory<MailDetailImp> create(
      MembersInjector<MailDetailImp> mailDetailImpMembersInjector) {
    return new MailDetailImp_Factory(mailDetailImpMembersInjector);
  }
}
