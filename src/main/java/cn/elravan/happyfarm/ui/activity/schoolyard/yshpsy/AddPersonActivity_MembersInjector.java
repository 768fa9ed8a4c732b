/*
 * Dagger members injector for AddPersonActivity: it holds a provider of AddPersonImp, and
 * injectMembers passes it to BaseActivity_MembersInjector, which fills the inherited presenter
 * field.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.mvp.AddPersonImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddPersonActivity_MembersInjector implements MembersInjector<AddPersonActivity> {
  private final Provider<AddPersonImp> mPresenterProvider;

  public AddPersonActivity_MembersInjector(Provider<AddPersonImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddPersonActivity> create(Provider<AddPersonImp> mPresenterProvider) {
    return new AddPersonActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddPersonActivity instance) {
    // A null activity fails at once with a NullPointerException that carries this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
