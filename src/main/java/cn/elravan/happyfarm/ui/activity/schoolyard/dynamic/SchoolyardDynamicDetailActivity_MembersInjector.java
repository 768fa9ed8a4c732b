/*
 * Dagger members injector for the detail activity: it holds a Provider of DynamicDetailImp and,
 * when injectMembers runs, fills the activity's presenter field through the base activity's
 * injector.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp.DynamicDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SchoolyardDynamicDetailActivity_MembersInjector implements MembersInjector<SchoolyardDynamicDetailActivity> {
  private final Provider<DynamicDetailImp> mPresenterProvider;

  public SchoolyardDynamicDetailActivity_MembersInjector(
      Provider<DynamicDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolyardDynamicDetailActivity> create(
      Provider<DynamicDetailImp> mPresenterProvider) {
    return new SchoolyardDynamicDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolyardDynamicDetailActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Rejects a null activity first, then delegates to the base activity injector, which takes its
    // presenter from the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
