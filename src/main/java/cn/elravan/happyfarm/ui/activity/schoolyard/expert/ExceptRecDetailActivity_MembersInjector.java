/*
 * Dagger member injector for the detail activity: it holds a presenter Provider and, on injection,
 * hands it to the base activity's injector so mPresenter gets set.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp.ExceptRecDetailImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * One instance wraps a single Provider, supplied through the constructor or through create.
 */
public final class ExceptRecDetailActivity_MembersInjector implements MembersInjector<ExceptRecDetailActivity> {
  private final Provider<ExceptRecDetailImp> mPresenterProvider;

  public ExceptRecDetailActivity_MembersInjector(Provider<ExceptRecDetailImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExceptRecDetailActivity> create(
      Provider<ExceptRecDetailImp> mPresenterProvider) {
    return new ExceptRecDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExceptRecDetailActivity instance) {
    // A null instance fails fast with the given message instead of failing inside the base
    // injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field belongs to BaseActivity, so injection is delegated to its injector with
    // this provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
