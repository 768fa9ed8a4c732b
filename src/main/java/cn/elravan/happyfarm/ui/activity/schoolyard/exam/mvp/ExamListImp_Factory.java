/*
 * Hands out ExamListImp presenters. get() makes a new instance on each call and passes it through
 * the injector given at construction. The static create method builds the factory with that
 * injector.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExamListImp_Factory implements Factory<ExamListImp> {
  private final MembersInjector<ExamListImp> examListImpMembersInjector;

  public ExamListImp_Factory(MembersInjector<ExamListImp> examListImpMembersInjector) {
    this.examListImpMembersInjector = examListImpMembersInjector;
  }

  @Override
  public ExamListImp get() {
    return MembersInjectors.injectMembers(examListImpMembersInjector, new ExamListImp());
  }

  public static Factory<ExamListImp> create(
      MembersInjector<ExamListImp> examListImpMembersInjector) {
    return new ExamListImp_Factory(examListImpMembersInjector);
  }
}
