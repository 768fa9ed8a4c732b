/*
 * Presenter for the audio player with no logic of its own; the empty @Inject constructor lets
 * Dagger create it.
 */
package cn.elravan.happyfarm.ui.activity.player;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class AudioPlayerImp extends BasePresenter<AudioPlayerContract.View> implements AudioPlayerContract.Presenter {

    @Inject
    public AudioPlayerImp() {

    }
}
