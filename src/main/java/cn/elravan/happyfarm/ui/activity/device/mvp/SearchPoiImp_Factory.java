/*
 * Dagger factory for SearchPoiImp. Each get() creates a new presenter with the no-argument
 * constructor, passes it through the stored members injector, and returns it.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchPoiImp_Factory implements Factory<SearchPoiImp> {
  private final MembersInjector<SearchPoiImp> searchPoiImpMembersInjector;

  public SearchPoiImp_Factory(MembersInjector<SearchPoiImp> searchPoiImpMembersInjector) {
    this.searchPoiImpMembersInjector = searchPoiImpMembersInjector;
  }

  @Override
  public SearchPoiImp get() {
    // The injector fills the new instance's injectable members, and the same object is returned to
    // the caller.
    return MembersInjectors.injectMembers(searchPoiImpMembersInjector, new SearchPoiImp());
  }

  public static Factory<SearchPoiImp> create(
      MembersInjector<SearchPoiImp> searchPoiImpMembersInjector) {
    return new SearchPoiImp_Factory(searchPoiImpMembersInjector);
  }
}
