/*
 * Declares how the live screen and its presenter talk for two requests: fetching authorization
 * data and fetching a live link. For each request the View gets either a success callback carrying
 * only the response's data part or a failure callback carrying the whole response bean. The
 * Presenter exposes the two calls, and requestXiaoETongUrl takes the live id as a String together
 * with a RequestLoginBean.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.bean.LiveBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.bean.RequestLoginBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.bean.XiaoELoginBean;

public interface LiveContract {
    /**
     * 界面接口
     */
    interface View extends BaseContract.AbstractView {
        /**
         * 下载小鹅通授权数据成功
         *
         * @param data
         */
        void downloadXiaoETongTokenSuccess(LiveBean.Data data);

        /**
         * 下载小鹅通授权数据失败
         *
         * @param javaBean
         */
        void downloadXiaoETongTokenFailed(LiveBean javaBean);

        /**
         * 请求小鹅通直播连接成功
         *
         * @param data
         */
        void requestXiaoETongUrlSuccess(XiaoELoginBean.Data data);

        /**
         * 请求小鹅通直播连接失败
         *
         * @param javaBean
         */
        void requestXiaoETongUrlFailed(XiaoELoginBean javaBean);
    }

    /**
     * Presenter接口
     */
    interface Presenter extends BaseContract.AbstractPresenter<LiveContract.View> {
        /**
         * 下载小鹅通授权数据
         */
        void downloadXiaoETongToken();

        /**
         * 请求小鹅通直播连接
         *
         * @param liveId
         * @param requestLoginBean
         */
        void requestXiaoETongUrl(String liveId, RequestLoginBean requestLoginBean);
    }
}
