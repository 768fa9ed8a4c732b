/*
 * Declares how the live list screen and its presenter talk for two requests: loading the list and
 * booking one live session by its int id. Loading success delivers the list response's data part,
 * and booking success carries no data. Either failure passes the whole response bean, a
 * LiveListBean or a BaseBean.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.bean.LiveListBean;

public interface LiveListContract {
    /**
     * 界面接口
     */
    interface View extends BaseContract.AbstractView {
        /**
         * 下载直播列表数据成功
         *
         * @param data
         */
        void downloadLiveListSuccess(LiveListBean.Data data);

        /**
         * 下载直播列表数据失败
         *
         * @param javaBean
         */
        void downloadLiveListFailed(LiveListBean javaBean);

        /**
         * 上传预约课程数据成功
         */
        void uploadLiveBookSuccess();

        /**
         * 上传预约课程数据失败
         *
         * @param javaBean
         */
        void uploadLiveBookFailed(BaseBean javaBean);
    }

    /**
     * Presenter接口
     */
    interface Presenter extends BaseContract.AbstractPresenter<LiveListContract.View> {
        /**
         * 下载直播列表课程数据
         */
        void downloadLiveList();

        /**
         * 上传预约课程数据
         *
         * @param liveId
         */
        void uploadLiveBook(int liveId);
    }
}
