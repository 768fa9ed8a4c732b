/*
 * A Dagger MembersInjector for MineFragment. injectMembers sets the fragment's presenter from a
 * Provider<MineImp> by delegating to BaseFragment's injector, and create is the factory that
 * builds one.
 */
package cn.elravan.happyfarm.ui.fragment.mine;

import cn.elravan.happyfarm.base.BaseFragment_MembersInjector;
import cn.elravan.happyfarm.ui.fragment.mine.mvp.MineImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MineImp> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MineImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MineImp> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment fails at once with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
