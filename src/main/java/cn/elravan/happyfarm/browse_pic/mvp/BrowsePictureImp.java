package cn.elravan.happyfarm.browse_pic.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the picture browser; it only carries the attached view.
 */
public class BrowsePictureImp extends BasePresenter<BrowsePictureContract.View> implements BrowsePictureContract.Presenter {

    @Inject
    public BrowsePictureImp() {

    }

}
