/*
 * Dagger members injector for CourseVideoPlayingActivity: it stores a provider for
 * ClassVideoPlayingImp and, when injecting, lets BaseActivity_MembersInjector fill the activity's
 * mPresenter field. It works like the course-playing injector but uses a different presenter type.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.accompany.mvp.ClassVideoPlayingImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseVideoPlayingActivity_MembersInjector implements MembersInjector<CourseVideoPlayingActivity> {
  private final Provider<ClassVideoPlayingImp> mPresenterProvider;

  public CourseVideoPlayingActivity_MembersInjector(
      Provider<ClassVideoPlayingImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseVideoPlayingActivity> create(
      Provider<ClassVideoPlayingImp> mPresenterProvider) {
    return new CourseVideoPlayingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseVideoPlayingActivity instance) {
    // Rejects a null target with NullPointerException before any injection happens.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Only the presenter field is injected here; this class sets no other fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
