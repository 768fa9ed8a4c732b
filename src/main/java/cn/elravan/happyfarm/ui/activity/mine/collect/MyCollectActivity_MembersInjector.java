/*
 * Fills MyCollectActivity's injected presenter field. The Provider is supplied through the
 * constructor or create(). injectMembers rejects a null activity and then hands the activity and
 * the provider to the BaseActivity injector, which sets mPresenter.
 */
package cn.elravan.happyfarm.ui.activity.mine.collect;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCollectActivity_MembersInjector implements MembersInjector<MyCollectActivity> {
  private final Provider<MyCollectImp> mPresenterProvider;

  public MyCollectActivity_MembersInjector(Provider<MyCollectImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCollectActivity> create(
      Provider<MyCollectImp> mPresenterProvider) {
    return new MyCollectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectActivity instance) {
    // Throws NullPointerException with this message if no activity is given, before any field is
    // touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
