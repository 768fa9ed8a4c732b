/*
 * Dagger factory for SelectSchoolImp. Each get() constructs a fresh presenter, applies the stored
 * members injector to it and returns the injected instance.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectSchoolImp_Factory implements Factory<SelectSchoolImp> {
  /**
   * Fixed at construction and shared by all instances this factory builds.
   */
  private final MembersInjector<SelectSchoolImp> selectSchoolImpMembersInjector;

  public SelectSchoolImp_Factory(MembersInjector<SelectSchoolImp> selectSchoolImpMembersInjector) {

    this.selectSchoolImpMembersInjector = selectSchoolImpMembersInjector;
  }

  @Override
  public SelectSchoolImp get() {

    return MembersInjectors.injectMembers(
        selectSchoolImpMembersInjector, new SelectSchoolImp());
  }

  /**
   * Static shortcut to the constructor.
   */
  public static Factory<SelectSchoolImp> create(
      MembersInjector<SelectSchoolImp> selectSchoolImpMembersInjector) {

    return new SelectSchoolImp_Factory(selectSchoolImpMembersInjector);
  }
}
