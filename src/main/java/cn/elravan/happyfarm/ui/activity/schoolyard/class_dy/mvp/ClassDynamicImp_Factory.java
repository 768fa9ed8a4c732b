/*
 * Factory that yields a new ClassDynamicImp on each get call: it runs the no-argument constructor,
 * then applies the stored members injector to the new object. The static create method only wraps
 * that injector in a new factory.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassDynamicImp_Factory implements Factory<ClassDynamicImp> {
  private final MembersInjector<ClassDynamicImp> classDynamicImpMembersInjector;

  public ClassDynamicImp_Factory(MembersInjector<ClassDynamicImp> classDynamicImpMembersInjector) {
    this.classDynamicImpMembersInjector = classDynamicImpMembersInjector;
  }

  @Override
  public ClassDynamicImp get() {
    return MembersInjectors.injectMembers(classDynamicImpMembersInjector, new ClassDynamicImp());
  }

  public static Factory<ClassDynamicImp> create(MembersInjector<ClassDynamicImp> classDynamicImpMembersInjector) {
    return new ClassDynamicImp_Factory(classDynamicImpMembersInjector);
  }
}
