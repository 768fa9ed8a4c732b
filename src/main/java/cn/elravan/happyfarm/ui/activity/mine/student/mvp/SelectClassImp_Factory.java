/*
 * Builds SelectClassImp for Dagger. Each get() makes a new presenter and runs the stored members
 * injector on it before handing it out.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectClassImp_Factory implements Factory<SelectClassImp> {
  /**
   * Supplied once through the constructor or create and kept for all later calls.
   */
  private final MembersInjector<SelectClassImp> selectClassImpMembersInjector;

  public SelectClassImp_Factory(MembersInjector<SelectClassImp> selectClassImpMembersInjector) {

    this.selectClassImpMembersInjector = selectClassImpMembersInjector;
  }

  @Override
  public SelectClassImp get() {

    return MembersInjectors.injectMembers(
        selectClassImpMembersInjector, new SelectClassImp());
  }

  public static Factory<SelectClassImp> create(
      MembersInjector<SelectClassImp> selectClassImpMembersInjector) {

    return new SelectClassImp_Factory(selectClassImpMembersInjector);
  }
}
