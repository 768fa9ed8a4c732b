/*
 * Dagger factory that makes a new TeacherDetailImp on each get and passes it through the stored
 * members injector before handing it out.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TeacherDetailImp_Factory implements Factory<TeacherDetailImp> {
  private final MembersInjector<TeacherDetailImp> teacherDetailImpMembersInjector;

  public TeacherDetailImp_Factory(
      MembersInjector<TeacherDetailImp> teacherDetailImpMembersInjector) {
    this.teacherDetailImpMembersInjector = teacherDetailImpMembersInjector;
  }

  @Override
  public TeacherDetailImp get() {
    return MembersInjectors.injectMembers(
        teacherDetailImpMembersInjector, new TeacherDetailImp());
  }

  /**
   * The static create only wraps the injector; no presenter is built until get is called.
   */
  public static Factory<TeacherDetailImp> create(
      MembersInjector<TeacherDetailImp> teacherDetailImpMembersInjector) {
    return new TeacherDetailImp_Factory(teacherDetailImpMembersInjector);
  }
}
