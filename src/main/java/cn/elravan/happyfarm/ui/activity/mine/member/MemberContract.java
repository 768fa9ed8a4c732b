/*
 * Pairs the member screen's view callbacks with the presenter call that loads a child's parent
 * message. MemberImp implements Presenter and MemberActivity implements View.
 */
package cn.elravan.happyfarm.ui.activity.mine.member;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;

public interface MemberContract {

    interface View extends BaseContract.AbstractView {
        void downloadParentMessageSuccess(ParentMsgBean.Data data);
        void downloadParentMessageFailed(ParentMsgBean parentMsgBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void downloadParentMessage(int childrenId);
    }
}
