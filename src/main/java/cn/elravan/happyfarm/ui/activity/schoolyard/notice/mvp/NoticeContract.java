/*
 * Pairs the notice-list view and presenter: getSchoolyardNoticeList(offset) sends one request, and
 * the view receives either the response's data or, on failure, the whole bean.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.bean.NoticeBean;

public interface NoticeContract {

    interface View extends BaseContract.AbstractView {
        //网络请求：校园动态列表
        void onNoticeListSuccess(NoticeBean.Data data);

        void onNoticeListFailed(NoticeBean data);


    }

    interface Presenter extends BaseContract.AbstractPresenter<NoticeContract.View> {

        //网络请求：校园动态列表
        void getSchoolyardNoticeList(int offset);

    }
}
