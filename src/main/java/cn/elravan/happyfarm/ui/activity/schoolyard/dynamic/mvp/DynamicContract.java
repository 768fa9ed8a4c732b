/*
 * Pairs the campus news list view and presenter. The presenter requests one page by number. The
 * view then gets either the data section of the response on success or the whole response bean on
 * failure.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.bean.SchoolyardDynamicBean;

public interface DynamicContract {

    interface View extends BaseContract.AbstractView {

        void downloadCampusNewsSuccess(SchoolyardDynamicBean.Data data);
        void downloadCampusNewsFailed(SchoolyardDynamicBean data);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 获取校园动态列表
         */
        void downloadCampusNewsList(int page);


    }
}
