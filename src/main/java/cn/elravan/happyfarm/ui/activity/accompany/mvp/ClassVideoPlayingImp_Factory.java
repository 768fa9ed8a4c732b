/*
 * Dagger factory for the presenter: each get() creates a fresh ClassVideoPlayingImp through its
 * no-argument constructor and runs the member injector on it before returning, so callers never
 * share an instance through this factory.
 */
package cn.elravan.happyfarm.ui.activity.accompany.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassVideoPlayingImp_Factory implements Factory<ClassVideoPlayingImp> {
  private final MembersInjector<ClassVideoPlayingImp> classVideoPlayingImpMembersInjector;

  public ClassVideoPlayingImp_Factory(
      MembersInjector<ClassVideoPlayingImp> classVideoPlayingImpMembersInjector) {
    this.classVideoPlayingImpMembersInjector = classVideoPlayingImpMembersInjector;
  }

  @Override
  public ClassVideoPlayingImp get() {
    // Construction comes first and injection second, so injected members are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        classVideoPlayingImpMembersInjector, new ClassVideoPlayingImp());
  }

  /**
   * Static entry point that wraps the given member injector in a new factory.
   */
  public static Factory<ClassVideoPlayingImp> create(
      MembersInjector<ClassVideoPlayingImp> classVideoPlayingImpMembersInjector) {
    return new ClassVideoPlayingImp_Factory(classVideoPlayingImpMembersInjector);
  }
}
