/*
 * Dagger factory of the picture browser's presenter: each get builds a new BrowsePictureImp with
 * its no-argument constructor and runs the stored members injector on it before returning it.
 */
package cn.elravan.happyfarm.browse_pic.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowsePictureImp_Factory implements Factory<BrowsePictureImp> {
  private final MembersInjector<BrowsePictureImp> browsePictureImpMembersInjector;

  public BrowsePictureImp_Factory(MembersInjector<BrowsePictureImp> browsePictureImpMembersInjector) {
    this.browsePictureImpMembersInjector = browsePictureImpMembersInjector;
  }

  @Override
  public BrowsePictureImp get() {
    // injectMembers returns the same instance it was given, now injected.
    return MembersInjectors.injectMembers(browsePictureImpMembersInjector, new BrowsePictureImp());
  }

  // Wraps the given members injector in a factory.
  public static Factory<BrowsePictureImp> create(
      MembersInjector<BrowsePictureImp> browsePictureImpMembersInjector) {
    return new BrowsePictureImp_Factory(browsePictureImpMembersInjector);
  }
}
