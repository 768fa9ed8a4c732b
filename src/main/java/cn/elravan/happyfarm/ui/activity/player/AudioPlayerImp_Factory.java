/*
 * Dagger factory for AudioPlayerImp. Each call to get builds a new presenter and runs it through
 * the stored members injector before returning it. Callers therefore receive a separate, injected
 * instance on every call rather than a shared one.
 */
package cn.elravan.happyfarm.ui.activity.player;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AudioPlayerImp_Factory implements Factory<AudioPlayerImp> {
  private final MembersInjector<AudioPlayerImp> audioPlayerImpMembersInjector;

  public AudioPlayerImp_Factory(MembersInjector<AudioPlayerImp> audioPlayerImpMembersInjector) {
    this.audioPlayerImpMembersInjector = audioPlayerImpMembersInjector;
  }

  @Override
  public AudioPlayerImp get() {
    return MembersInjectors.injectMembers(audioPlayerImpMembersInjector, new AudioPlayerImp());
  }

  public static Factory<AudioPlayerImp> create(
      MembersInjector<AudioPlayerImp> audioPlayerImpMembersInjector) {
    return new AudioPlayerImp_Factory(audioPlayerImpMembersInjector);
  }
}
