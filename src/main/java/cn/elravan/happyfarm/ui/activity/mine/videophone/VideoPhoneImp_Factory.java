/*
 * Creates VideoPhoneImp instances for injection. Each get() call constructs a new presenter, runs
 * the stored members injector on it, and returns that same object.
 */
package cn.elravan.happyfarm.ui.activity.mine.videophone;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoPhoneImp_Factory implements Factory<VideoPhoneImp> {
  private final MembersInjector<VideoPhoneImp> videoPhoneImpMembersInjector;

  public VideoPhoneImp_Factory(MembersInjector<VideoPhoneImp> videoPhoneImpMembersInjector) {
    this.videoPhoneImpMembersInjector = videoPhoneImpMembersInjector;
  }

  @Override
  public VideoPhoneImp get() {
    // There is no caching, so two get() calls return two separate presenters, each with its
    // members already injected.
    return MembersInjectors.injectMembers(videoPhoneImpMembersInjector, new VideoPhoneImp());
  }

  public static Factory<VideoPhoneImp> create(
      MembersInjector<VideoPhoneImp> videoPhoneImpMembersInjector) {
    // Only stores the injector. Nothing is built until get() is called.
    return new VideoPhoneImp_Factory(videoPhoneImpMembersInjector);
  }
}
