package cn.elravan.happyfarm.base;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Provider;

/**
 * Sets the presenter field of SimpleBaseActivity. The injectors of the subclasses call this with their own
 * presenter provider.
 */
public final class SimpleBaseActivity_MembersInjector {

  public static <T extends BasePresenter> void injectMPresenter(
      SimpleBaseActivity<T> instance, Provider<T> mPresenterProvider) {
    // A new presenter is taken from the provider on every injection.
    instance.mPresenter = mPresenterProvider.get();
  }
}
