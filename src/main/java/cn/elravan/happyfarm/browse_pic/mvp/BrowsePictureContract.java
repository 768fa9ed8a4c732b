package cn.elravan.happyfarm.browse_pic.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;

/**
 * Contract for the picture browser. The screen shows pictures it is given and makes no requests,
 * so neither side adds methods to the base contract.
 */
public interface BrowsePictureContract {

    interface View extends BaseContract.AbstractView {

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

    }
}
