/*
 * Presenter for the video player with no logic of its own; the empty @Inject constructor lets
 * Dagger create it.
 */
package cn.elravan.happyfarm.ui.activity.player;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class VedioPlayerImp extends BasePresenter<VedioPlayerContract.View> implements VedioPlayerContract.Presenter {

    @Inject
    public VedioPlayerImp() {

    }
}
