/*
 * Dagger factory for CoursePlayingImp: each get() builds a new presenter with its no-argument
 * constructor and runs the members injector on it before returning it. create() only wraps the
 * injector, so every presenter it yields shares that one injector.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CoursePlayingImp_Factory implements Factory<CoursePlayingImp> {
  private final MembersInjector<CoursePlayingImp> coursePlayingImpMembersInjector;

  public CoursePlayingImp_Factory(MembersInjector<CoursePlayingImp> coursePlayingImpMembersInjector) {
    this.coursePlayingImpMembersInjector = coursePlayingImpMembersInjector;
  }

  @Override
  public CoursePlayingImp get() {
    // Field injection has to run on the new instance before it is handed out, or any injected
    // members would still be unset.
    return MembersInjectors.injectMembers(coursePlayingImpMembersInjector, new CoursePlayingImp());
  }

  public static Factory<CoursePlayingImp> create(
        MembersInjector<CoursePlayingImp> coursePlayingImpMembersInjector) {
      return new CoursePlayingImp_Factory(coursePlayingImpMembersInjector);
    
  }
}
