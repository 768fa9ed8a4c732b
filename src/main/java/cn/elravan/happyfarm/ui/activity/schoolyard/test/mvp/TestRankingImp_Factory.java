/*
 * Supplies TestRankingImp instances: each get() call builds a new object with the no-argument
 * constructor and passes it through the stored members injector, returning what that injector
 * gives back; create() is a static shortcut for the constructor.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TestRankingImp_Factory implements Factory<TestRankingImp> {
  private final MembersInjector<TestRankingImp> testRankingImpMembersInjector;

  public TestRankingImp_Factory(MembersInjector<TestRankingImp> testRankingImpMembersInjector) {
    this.testRankingImpMembersInjector = testRankingImpMembersInjector;
  }

  @Override
  public TestRankingImp get() {
    return MembersInjectors.injectMembers(
        testRankingImpMembersInjector, new TestRankingImp());
  }

  public static Factory<TestRankingImp> create(
      MembersInjector<TestRankingImp> testRankingImpMembersInjector) {
    return new TestRankingImp_Factory(testRankingImpMembersInjector);
  }
}
