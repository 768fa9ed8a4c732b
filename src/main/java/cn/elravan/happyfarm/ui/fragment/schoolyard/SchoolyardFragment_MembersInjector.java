/*
 * Injects a SchoolyardFragment's presenter from a Provider of SchoolyardImp. It hands the work to
 * BaseFragment_MembersInjector, so the presenter field declared in the base fragment is filled by
 * the same code for every fragment.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard;

import cn.elravan.happyfarm.base.BaseFragment_MembersInjector;
import cn.elravan.happyfarm.ui.fragment.schoolyard.mvp.SchoolyardImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SchoolyardFragment_MembersInjector implements MembersInjector<SchoolyardFragment> {
  // Source of the SchoolyardImp presenter, passed unchanged to the base-class injector on each
  // injectMembers call.
  private final Provider<SchoolyardImp> mPresenterProvider;

  public SchoolyardFragment_MembersInjector(Provider<SchoolyardImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolyardFragment> create(
      Provider<SchoolyardImp> mPresenterProvider) {
    return new SchoolyardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolyardFragment instance) {
    // A null fragment fails at once with a NullPointerException carrying this message, before the
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
