/*
 * Dagger members injector for the dynamic activity, holding a provider of the DynamicImp presenter
 * and filling the activity's presenter from it when injectMembers is called.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp.DynamicImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SchoolyardDynamicActivity_MembersInjector
    implements MembersInjector<SchoolyardDynamicActivity> {
  private final Provider<DynamicImp> mPresenterProvider;

  public SchoolyardDynamicActivity_MembersInjector(Provider<DynamicImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolyardDynamicActivity> create(
      Provider<DynamicImp> mPresenterProvider) {
    return new SchoolyardDynamicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolyardDynamicActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // A null instance fails fast with a message; the presenter field itself is set by the base
    // activity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
