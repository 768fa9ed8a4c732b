/*
 * Injects a VideoPlayActivity's presenter from a Provider of VideoPlayImp. It hands the work to
 * BaseActivity_MembersInjector, so the presenter field declared in the base activity is filled by
 * the same code for every activity.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.fragment.schoolyard.mvp.VideoPlayImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoPlayActivity_MembersInjector implements MembersInjector<VideoPlayActivity> {
  // Source of the VideoPlayImp presenter, passed unchanged to the base-class injector on each
  // injectMembers call.
  private final Provider<VideoPlayImp> mPresenterProvider;

  public VideoPlayActivity_MembersInjector(Provider<VideoPlayImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayActivity> create(
      Provider<VideoPlayImp> mPresenterProvider) {
    return new VideoPlayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayActivity instance) {
    // A null activity fails at once with a NullPointerException carrying this message, before the
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
