/*
 * Dagger factory for ChangeStudentImp. Each get() creates a new presenter and passes it through
 * the stored members injector, which returns the same instance with its members filled.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangeStudentImp_Factory implements Factory<ChangeStudentImp> {
  /**
   * Set once by the constructor and reused for each instance.
   */
  private final MembersInjector<ChangeStudentImp> changeStudentImpMembersInjector;

  public ChangeStudentImp_Factory(MembersInjector<ChangeStudentImp> changeStudentImpMembersInjector) {

    this.changeStudentImpMembersInjector = changeStudentImpMembersInjector;
  }

  @Override
  public ChangeStudentImp get() {

    return MembersInjectors.injectMembers(
        changeStudentImpMembersInjector, new ChangeStudentImp());
  }

  public static Factory<ChangeStudentImp> create(
      MembersInjector<ChangeStudentImp> changeStudentImpMembersInjector) {

    return new ChangeStudentImp_Factory(changeStudentImpMembersInjector);
  }
}
