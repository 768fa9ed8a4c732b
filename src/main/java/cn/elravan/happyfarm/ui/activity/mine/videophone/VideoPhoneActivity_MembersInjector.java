/*
 * Supplies a VideoPhoneActivity with its presenter. It takes a provider of VideoPhoneImp and hands
 * it to the base activity's injection helper, which sets the presenter field declared on the base
 * class.
 */
package cn.elravan.happyfarm.ui.activity.mine.videophone;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPhoneActivity_MembersInjector
    implements MembersInjector<VideoPhoneActivity> {
  private final Provider<VideoPhoneImp> mPresenterProvider;

  public VideoPhoneActivity_MembersInjector(Provider<VideoPhoneImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPhoneActivity> create(
      Provider<VideoPhoneImp> mPresenterProvider) {
    return new VideoPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPhoneActivity instance) {
    // A null target is rejected with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a resolved instance. When it is resolved is left to the
    // base helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
