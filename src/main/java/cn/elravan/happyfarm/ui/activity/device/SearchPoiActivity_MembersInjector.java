/*
 * Supplies a SearchPoiActivity with its SearchPoiImp presenter. The provider is stored at
 * construction, and injectMembers passes it with the instance to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.elravan.happyfarm.ui.activity.device;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.mvp.SearchPoiImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchPoiActivity_MembersInjector implements MembersInjector<SearchPoiActivity> {
  private final Provider<SearchPoiImp> mPresenterProvider;

  public SearchPoiActivity_MembersInjector(Provider<SearchPoiImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchPoiActivity> create(
      Provider<SearchPoiImp> mPresenterProvider) {
    return new SearchPoiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchPoiActivity instance) {
    // A null activity fails fast with this message before any field is set.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
