package cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.bean.LeaveNoteListBean;

/**
 * Contract for the leave note list: loading the current child's notes and cancelling one of them.
 */
public interface LeaveNoteContract {

    interface View extends BaseContract.AbstractView {

        /**
         * 获取请假条列表成功
         */
        void downloadLeaveNoteListSuccess(LeaveNoteListBean.Data data);

        /**
         * 获取请假条列表失败
         *
         * @param leaveNoteListBean
         */
        void downloadLeaveNoteListFailed(LeaveNoteListBean leaveNoteListBean);

        /**
         * 取消请假成功
         */
        void cancelLeaveNoteSuccess();

        /**
         * 取消请假失败
         *
         * @param baseBean
         */
        void cancelLeaveNoteFailed(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 获取请假条列表
         *
         * @param childrenId 当前孩子id
         */
        void downloadLeaveNoteList(int childrenId);

        /**
         * 取消请假
         *
         * @param leaveId 请假条id
         */
        void cancelLeaveNote(int leaveId);
    }
}
