/*
 * Supplies VideoPlayImp presenters for Dagger. Each get() call constructs a new presenter, runs
 * the stored members injector on it and returns that instance. The static create wraps a given
 * injector in a new factory.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoPlayImp_Factory implements Factory<VideoPlayImp> {
  private final MembersInjector<VideoPlayImp> videoPlayImpMembersInjector;

  public VideoPlayImp_Factory(MembersInjector<VideoPlayImp> videoPlayImpMembersInjector) {
    this.videoPlayImpMembersInjector = videoPlayImpMembersInjector;
  }

  @Override
  public VideoPlayImp get() {
    return MembersInjectors.injectMembers(videoPlayImpMembersInjector, new VideoPlayImp());
  }

  public static Factory<VideoPlayImp> create(
      MembersInjector<VideoPlayImp> videoPlayImpMembersInjector) {
    return new VideoPlayImp_Factory(videoPlayImpMembersInjector);
  }
}
