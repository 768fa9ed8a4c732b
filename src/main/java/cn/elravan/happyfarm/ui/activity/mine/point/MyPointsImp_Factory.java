/*
 * Builds presenters for Dagger: each get call makes a new instance and runs the members injector
 * over it before returning it.
 */
package cn.elravan.happyfarm.ui.activity.mine.point;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyPointsImp_Factory implements Factory<MyPointsImp> {
  private final MembersInjector<MyPointsImp> myPointsImpMembersInjector;

  public MyPointsImp_Factory(MembersInjector<MyPointsImp> myPointsImpMembersInjector) {
    this.myPointsImpMembersInjector = myPointsImpMembersInjector;
  }

  @Override
  public MyPointsImp get() {
    // The members injector runs only after the constructor has returned, so anything it sets is
    // not yet there while the constructor runs.
    return MembersInjectors.injectMembers(myPointsImpMembersInjector, new MyPointsImp());
  }

  public static Factory<MyPointsImp> create(MembersInjector<MyPointsImp> myPointsImpMembersInjector) {
    return new MyPointsImp_Factory(myPointsImpMembersInjector);
  }
}
