/*
 * Injects a LoginActivity by passing the stored presenter provider to BaseActivity's injector,
 * which fills mPresenter. The constructor and create only keep that provider. A null instance is
 * rejected with a NullPointerException before anything is set.
 */
package cn.elravan.happyfarm.ui.activity.main;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.main.mvp.SelectLoginRoleImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<SelectLoginRoleImp> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<SelectLoginRoleImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<SelectLoginRoleImp> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter inherited from BaseActivity is injected here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
