/*
 * Supplies ExamDetailImp instances. Each get() call builds a new presenter with its no-argument
 * constructor and runs it through the stored members injector before returning it. create wraps an
 * injector in a new factory.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExamDetailImp_Factory implements Factory<ExamDetailImp> {
  private final MembersInjector<ExamDetailImp> examDetailImpMembersInjector;

  public ExamDetailImp_Factory(MembersInjector<ExamDetailImp> examDetailImpMembersInjector) {
    this.examDetailImpMembersInjector = examDetailImpMembersInjector;
  }

  @Override
  public ExamDetailImp get() {
    return MembersInjectors.injectMembers(examDetailImpMembersInjector, new ExamDetailImp());
  }

  public static Factory<ExamDetailImp> create(
      MembersInjector<ExamDetailImp> examDetailImpMembersInjector) {
    return new ExamDetailImp_Factory(examDetailImpMembersInjector);
  }
}
