/*
 * Dagger members injector for FamilyNumActivity. It keeps a Provider of FamilyNumImp, rejects a
 * null activity on injectMembers, and then calls BaseActivity_MembersInjector.injectMPresenter.
 * That call sets the inherited presenter field that the activity uses to load the address book.
 */
package cn.elravan.happyfarm.ui.activity.device;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.device.mvp.FamilyNumImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FamilyNumActivity_MembersInjector implements MembersInjector<FamilyNumActivity> {
  private final Provider<FamilyNumImp> mPresenterProvider;

  public FamilyNumActivity_MembersInjector(Provider<FamilyNumImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FamilyNumActivity> create(
      Provider<FamilyNumImp> mPresenterProvider) {
    return new FamilyNumActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyNumActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field is declared on BaseActivity, so its injector performs the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
