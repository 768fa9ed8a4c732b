/*
 * Declares an empty view and presenter pair for video playback that adds nothing to the base MVP
 * contract.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface VideoPlayContract {

    interface View extends BaseContract.AbstractView {

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

    }
}
