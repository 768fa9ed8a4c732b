/*
 * A Dagger factory for VideoPlayImp, which comes from the schoolyard package. Every get builds a
 * new instance and applies the stored members injector before returning it. Two calls give two
 * distinct objects.
 */
package cn.elravan.happyfarm.ui.fragment.accompany.mvp;

import cn.elravan.happyfarm.ui.fragment.schoolyard.mvp.VideoPlayImp;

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
    return MembersInjectors.injectMembers(
        videoPlayImpMembersInjector, new VideoPlayImp());
  }

  /**
   * The injector is only captured here, and VideoPlayImp construction is left to get.
   */
  public static Factory<VideoPlayImp> create(
      MembersInjector<VideoPlayImp> videoPlayImpMembersInjector) {
    return new VideoPlayImp_Factory(videoPlayImpMembersInjector);
  }
}
