/*
 * Supplies TestDetailImp instances: each get() call builds a new object with the no-argument
 * constructor and passes it through the stored members injector, returning what that injector
 * gives back; create() is a static shortcut for the constructor.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TestDetailImp_Factory implements Factory<TestDetailImp> {
  private final MembersInjector<TestDetailImp> testDetailImpMembersInjector;

  public TestDetailImp_Factory(MembersInjector<TestDetailImp> testDetailImpMembersInjector) {
    this.testDetailImpMembersInjector = testDetailImpMembersInjector;
  }

  @Override
  public TestDetailImp get() {
    return MembersInjectors.injectMembers(
        testDetailImpMembersInjector, new TestDetailImp());
  }

  public static Factory<TestDetailImp> create(
      MembersInjector<TestDetailImp> testDetailImpMembersInjector) {
    return new TestDetailImp_Factory(testDetailImpMembersInjector);
  }
}
