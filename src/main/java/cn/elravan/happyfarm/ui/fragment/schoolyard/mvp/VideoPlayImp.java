/*
 * Presenter for the video play contract: it has no members of its own and relies entirely on
 * BasePresenter, with an injectable constructor.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class VideoPlayImp extends BasePresenter<VideoPlayContract.View> implements VideoPlayContract.Presenter {

    @Inject
    public VideoPlayImp() {
    }

}
