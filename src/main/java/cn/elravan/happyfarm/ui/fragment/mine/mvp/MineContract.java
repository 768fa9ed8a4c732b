/*
 * Pairs the view and presenter contracts for loading a parent's profile. The presenter takes a
 * parent id; the view receives the inner data on success and the whole response on failure.
 */
package cn.elravan.happyfarm.ui.fragment.mine.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;

public interface MineContract {

    interface View extends BaseContract.AbstractView {

        void downloadParentMessageSuccess(ParentMsgBean.Data data);
        void downloadParentMessageFailed(ParentMsgBean data);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void downloadParentMessage(int parent_id);
    }
}
