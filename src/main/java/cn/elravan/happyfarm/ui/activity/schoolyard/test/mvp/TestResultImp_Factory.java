/*
 * Supplies TestResultImp instances: each get() call builds a new object with the no-argument
 * constructor and passes it through the stored members injector, returning what that injector
 * gives back; create() is a static shortcut for the constructor.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TestResultImp_Factory implements Factory<TestResultImp> {
  private final MembersInjector<TestResultImp> testResultImpMembersInjector;

  public TestResultImp_Factory(MembersInjector<TestResultImp> testResultImpMembersInjector) {
    this.testResultImpMembersInjector = testResultImpMembersInjector;
  }

  @Override
  public TestResultImp get() {
    return MembersInjectors.injectMembers(
        testResultImpMembersInjector, new TestResultImp());
  }

  public static Factory<TestResultImp> create(
      MembersInjector<TestResultImp> testResultImpMembersInjector) {
    return new TestResultImp_Factory(testResultImpMembersInjector);
  }
}
