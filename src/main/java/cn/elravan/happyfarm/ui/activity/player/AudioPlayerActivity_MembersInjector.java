/*
 * Dagger members injector that fills the presenter field of an AudioPlayerActivity. create wraps a
 * provider of AudioPlayerImp. injectMembers first rejects a null activity, then passes the
 * activity and the provider to the base activity's injector.
 */
package cn.elravan.happyfarm.ui.activity.player;

import cn.elravan.happyfarm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AudioPlayerActivity_MembersInjector implements MembersInjector<AudioPlayerActivity> {
  private final Provider<AudioPlayerImp> mPresenterProvider;

  public AudioPlayerActivity_MembersInjector(Provider<AudioPlayerImp> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AudioPlayerActivity> create(Provider<AudioPlayerImp> mPresenterProvider) {
    return new AudioPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AudioPlayerActivity instance) {
    // A null instance throws NullPointerException with this message before the provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
