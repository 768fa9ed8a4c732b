/*
 * Supplies AddChildrenImp instances to Dagger. Each get() builds a fresh presenter and runs the
 * stored members injector on it before returning it.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddChildrenImp_Factory implements Factory<AddChildrenImp> {
  /**
   * Held for the factory's lifetime and applied to every instance it builds.
   */
  private final MembersInjector<AddChildrenImp> addChildrenImpMembersInjector;

  public AddChildrenImp_Factory(MembersInjector<AddChildrenImp> addChildrenImpMembersInjector) {

    this.addChildrenImpMembersInjector = addChildrenImpMembersInjector;
  }

  @Override
  public AddChildrenImp get() {

    return MembersInjectors.injectMembers(
        addChildrenImpMembersInjector, new AddChildrenImp());
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<AddChildrenImp> create(
      MembersInjector<AddChildrenImp> addChildrenImpMembersInjector) {

    return new AddChildrenImp_Factory(addChildrenImpMembersInjector);
  }
}
