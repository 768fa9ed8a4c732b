/*
 * About-screen contract. The presenter downloads the about-us content; the view gets the data part
 * on success and the full bean on failure.
 */
package cn.elravan.happyfarm.ui.activity.mine.about;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface AboutContract {

    interface View extends BaseContract.AbstractView {
        void downloadAboutSuccess(AboutBean.Data result);

        void downloadAboutFail(AboutBean result);
    }

    interface Presenter extends BaseContract.AbstractPresenter<AboutContract.View> {
        void downloadAboutUsContent();
    }

}
