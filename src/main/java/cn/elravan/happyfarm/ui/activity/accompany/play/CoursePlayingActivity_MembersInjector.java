/*
 * Dagger members injector for CoursePlayingActivity: it holds a provider for CoursePlayingImp and,
 * on injection, hands it to BaseActivity_MembersInjector, which sets the activity's mPresenter
 * field. create and the constructor both just capture the provider.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;
import cn.elravan.happyfarm.ui.activity.accompany.play.mvp.CoursePlayingImp;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoursePlayingActivity_MembersInjector implements MembersInjector<CoursePlayingActivity> {
  private final Provider<CoursePlayingImp> mPresenterProvider;

  public CoursePlayingActivity_MembersInjector(Provider<CoursePlayingImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoursePlayingActivity> create(
      Provider<CoursePlayingImp> mPresenterProvider) {
    return new CoursePlayingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoursePlayingActivity instance) {
    // A null instance throws NullPointerException with this message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Passes the provider itself, so obtaining the presenter instance happens inside the base
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
