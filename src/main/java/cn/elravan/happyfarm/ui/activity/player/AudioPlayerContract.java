/*
 * Pairs the audio player's presenter and view types by tying the presenter's generic view type to
 * this View.
 */
package cn.elravan.happyfarm.ui.activity.player;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface AudioPlayerContract {

    interface Presenter extends BaseContract.AbstractPresenter<AudioPlayerContract.View> {}

    interface View extends BaseContract.AbstractView {}
}
