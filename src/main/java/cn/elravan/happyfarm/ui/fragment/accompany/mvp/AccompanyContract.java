/*
 * Pairs a view with a presenter for the section screen. Each of the presenter's two download calls
 * ends in one of the view's matching success or failure callbacks.
 */
package cn.elravan.happyfarm.ui.fragment.accompany.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.BlockBannerBean;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.BlockInfoBean;

public interface AccompanyContract
{
    interface View extends BaseContract.AbstractView
    {
        /**
         * 版块信息 -
         */
        void downloadCourseBannerListSuccess(BlockBannerBean.Data bannerData);

        /**
         * Failure callbacks get the whole bean rather than its Data, so the view can still read
         * the negative status that caused the failure.
         */
        void downloadCourseBannerListFailed(BlockBannerBean bannerBean);

        void downloadCourseBlockListSuccess(BlockInfoBean.Data blockInfo);

        void downloadCourseBlockListFailed(BlockInfoBean blockInfo);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View>
    {
        /**
         * 版块信息 -
         */
        void downloadCourseBannerList();

        void downloadCourseBlockList();

    }

}
