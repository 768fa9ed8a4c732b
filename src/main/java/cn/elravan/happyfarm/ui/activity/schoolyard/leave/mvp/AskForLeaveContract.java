package cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;

/**
 * Contract for the leave form: preloading the child's name, class and teacher, and submitting a new
 * or edited leave note. Both submits answer through the updateLeaveNoteDetail callbacks.
 */
public interface AskForLeaveContract {

    interface View extends BaseContract.AbstractView {

        /**
         * 获取家长端信息成功
         */
        void downloadParentMessageSuccess(ParentMsgBean.Data data);

        /**
         * 获取家长端信息失败
         *
         * @param parentMsgBean
         */
        void downloadParentMessageFailed(ParentMsgBean parentMsgBean);

        /**
         * 提交/修改请假成功
         */
        void updateLeaveNoteDetailSuccess();

        /**
         * 提交/修改请假失败
         *
         * @param baseBean
         */
        void updateLeaveNoteDetailFailed(BaseBean baseBean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 获取家长端信息（请假人、班级、班主任）
         *
         * @param childrenId 当前孩子id
         */
        void downloadParentMessage(int childrenId);

        /**
         * 提交请假
         *
         * @param childrenId  孩子id
         * @param startTime   开始时间
         * @param endTime     结束时间
         * @param leaveWay    接送方式 1 本人 2 其他人
         * @param parentName  接送人姓名
         * @param parentTel   接送人电话
         * @param leaveType   请假类型 1 事假 2 病假 3 其他
         * @param leaveReason 请假事由
         */
        void uploadLeaveNoteDetail(int childrenId, String startTime, String endTime, int leaveWay,
                                   String parentName, String parentTel, int leaveType, String leaveReason);

        /**
         * 修改请假
         *
         * @param childrenId 孩子id
         * @param leaveId    请假条id
         */
        void updateLeaveNoteDetail(int childrenId, int leaveId, String startTime, String endTime, int leaveWay,
                                   String parentName, String parentTel, int leaveType, String leaveReason);
    }
}
