/*
 * Dagger factory for TeacherListImp: get creates a new presenter and applies the stored members
 * injector to it before returning it.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TeacherListImp_Factory implements Factory<TeacherListImp> {
  private final MembersInjector<TeacherListImp> teacherListImpMembersInjector;

  public TeacherListImp_Factory(MembersInjector<TeacherListImp> teacherListImpMembersInjector) {
    this.teacherListImpMembersInjector = teacherListImpMembersInjector;
  }

  @Override
  public TeacherListImp get() {
    // Returns a new instance on every call; nothing is cached or reused.
    return MembersInjectors.injectMembers(teacherListImpMembersInjector, new TeacherListImp());
  }

  public static Factory<TeacherListImp> create(
      MembersInjector<TeacherListImp> teacherListImpMembersInjector) {
    return new TeacherListImp_Factory(teacherListImpMembersInjector);
  }
}
