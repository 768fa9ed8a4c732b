/*
 * Pairs the video player's presenter and view types by binding the presenter's generic view type
 * to this View.
 */
package cn.elravan.happyfarm.ui.activity.player;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface VedioPlayerContract {

    interface Presenter extends BaseContract.AbstractPresenter<VedioPlayerContract.View> {}

    interface View extends BaseContract.AbstractView {}
}
