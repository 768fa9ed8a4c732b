/*
 * Dagger members injector for PsyPlanListActivity: it keeps a provider of PsyPlanListImp, and
 * injectMembers passes it to BaseActivity_MembersInjector to fill the inherited presenter field.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.PsyPlanListImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PsyPlanListActivity_MembersInjector implements MembersInjector<PsyPlanListActivity> {
  private final Provider<PsyPlanListImp> mPresenterProvider;

  public PsyPlanListActivity_MembersInjector(Provider<PsyPlanListImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PsyPlanListActivity> create(
      Provider<PsyPlanListImp> mPresenterProvider) {
    return new PsyPlanListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PsyPlanListActivity instance) {
    // A null activity fails at once with a NullPointerException that carries this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
