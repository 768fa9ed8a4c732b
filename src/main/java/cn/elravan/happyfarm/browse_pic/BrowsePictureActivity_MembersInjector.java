/*
 * Fills BrowsePictureActivity's presenter from a Provider of BrowsePictureImp. create wraps the
 * provider, and injectMembers hands that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field declared in the
 * base activity.
 */
package cn.elravan.happyfarm.browse_pic;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.browse_pic.mvp.BrowsePictureImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BrowsePictureActivity_MembersInjector implements MembersInjector<BrowsePictureActivity> {
  private final Provider<BrowsePictureImp> mPresenterProvider;

  public BrowsePictureActivity_MembersInjector(Provider<BrowsePictureImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrowsePictureActivity> create(
      Provider<BrowsePictureImp> mPresenterProvider) {
    return new BrowsePictureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrowsePictureActivity instance) {
    // A null activity fails here with this message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
