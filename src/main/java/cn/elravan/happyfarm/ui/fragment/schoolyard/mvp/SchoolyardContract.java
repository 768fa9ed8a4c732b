/*
 * Defines the schoolyard screen's two-sided contract: the presenter starts three requests (campus
 * first page, parent messages, live book upload), and the view gets each outcome back through a
 * matching success or failed callback.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.CampusFirstPageBean;

public interface SchoolyardContract {

    interface View extends BaseContract.AbstractView {
        void downloadCampusFirstPageSuccess(CampusFirstPageBean.Data mData);

        /**
         * Failed callbacks receive the whole parsed bean so the view can read its status and error
         * fields, while success callbacks receive only the data part.
         */
        void downloadCampusFirstPageFailed(CampusFirstPageBean mBean);


        void downloadParentMessageSuccess(ParentMsgBean.Data mData);

        void downloadParentMessageFailed(ParentMsgBean mBean);


        void uploadLiveBookSuccess();

        void uploadLiveBookFailed(BaseBean mBean);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void downloadCampusFirstPage(int class_id);

        void downloadParentMessage(int platform_status);

        void uploadLiveBook(int left_string_id);
    }


}
