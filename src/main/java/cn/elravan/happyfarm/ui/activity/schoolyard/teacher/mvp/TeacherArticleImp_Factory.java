/*
 * Builds TeacherArticleImp instances for Dagger: get creates a new presenter and runs the stored
 * members injector on it before returning it.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TeacherArticleImp_Factory implements Factory<TeacherArticleImp> {
  private final MembersInjector<TeacherArticleImp> teacherArticleImpMembersInjector;

  public TeacherArticleImp_Factory(
      MembersInjector<TeacherArticleImp> teacherArticleImpMembersInjector) {
    this.teacherArticleImpMembersInjector = teacherArticleImpMembersInjector;
  }

  @Override
  public TeacherArticleImp get() {
    // Nothing is cached, so each get call returns a distinct presenter, and two views never share
    // one through this factory.
    return MembersInjectors.injectMembers(
        teacherArticleImpMembersInjector, new TeacherArticleImp());
  }

  public static Factory<TeacherArticleImp> create(
      MembersInjector<TeacherArticleImp> teacherArticleImpMembersInjector) {
    return new TeacherArticleImp_Factory(teacherArticleImpMembersInjector);
  }
}
