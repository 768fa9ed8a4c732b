/*
 * Builds MemberImp instances for injection. get creates one with the no-argument constructor and
 * runs it through the stored members injector before returning it. create wraps a members injector
 * in a new factory.
 */
package cn.elravan.happyfarm.ui.activity.mine.member;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MemberImp_Factory implements Factory<MemberImp> {
  private final MembersInjector<MemberImp> memberImpMembersInjector;

  public MemberImp_Factory(MembersInjector<MemberImp> memberImpMembersInjector) {
    this.memberImpMembersInjector = memberImpMembersInjector;
  }

  @Override
  public MemberImp get() {
    // The returned instance is the one the members injector passed back, so any field injection
    // has already run.
    return MembersInjectors.injectMembers(memberImpMembersInjector, new MemberImp());
  }

  public static Factory<MemberImp> create(MembersInjector<MemberImp> memberImpMembersInjector) {
    return new MemberImp_Factory(memberImpMembersInjector);
  }
}
