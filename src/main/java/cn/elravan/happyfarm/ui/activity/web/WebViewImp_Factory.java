/*
 * Dagger factory that makes a new WebViewImp on each get() call and runs the supplied members
 * injector on it before returning it; create() builds the factory from that injector.
 */
package cn.elravan.happyfarm.ui.activity.web;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WebViewImp_Factory implements Factory<WebViewImp> {
  private final MembersInjector<WebViewImp> webViewImpMembersInjector;

  public WebViewImp_Factory(MembersInjector<WebViewImp> webViewImpMembersInjector) {
    this.webViewImpMembersInjector = webViewImpMembersInjector;
  }

  @Override
  public WebViewImp get() {
    return MembersInjectors.injectMembers(webViewImpMembersInjector, new WebViewImp());
  }

  public static Factory<WebViewImp> create(MembersInjector<WebViewImp> webViewImpMembersInjector) {
    return new WebViewImp_Factory(webViewImpMembersInjector);
  }
}
