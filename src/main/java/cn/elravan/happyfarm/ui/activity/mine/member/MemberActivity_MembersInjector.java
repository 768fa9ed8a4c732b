/*
 * Supplies MemberActivity with its presenter. injectMembers hands the stored MemberImp provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter on the base class.
 * create is a static shortcut to the constructor.
 */
package cn.elravan.happyfarm.ui.activity.mine.member;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MemberActivity_MembersInjector implements MembersInjector<MemberActivity> {
  private final Provider<MemberImp> mPresenterProvider;

  public MemberActivity_MembersInjector(Provider<MemberImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberActivity> create(Provider<MemberImp> mPresenterProvider) {
    return new MemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberActivity instance) {
    // A null activity fails here with a message, before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
