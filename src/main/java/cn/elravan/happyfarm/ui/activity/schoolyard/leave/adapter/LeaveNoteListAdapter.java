/*
 * A RecyclerView adapter that shows leave requests as cards. It turns numeric codes for leave way,
 * leave type and approval status into Chinese labels, and uses the status to show either the
 * revise and cancel buttons or a status stamp image. Button listeners are attached once per holder
 * and report the holder's current position to the single registered listener, and the caller maps
 * that position back into its own list. The adapter keeps the list reference it was given, so the
 * caller must notify the adapter after changing that list.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.bean.LeaveNoteListBean;

import java.util.List;

public class LeaveNoteListAdapter extends RecyclerView.Adapter<LeaveNoteListAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list object; it may be null, and getItemCount then reports 0.
     */
    private List<LeaveNoteListBean.Data.LeaveList> data;
    private final LayoutInflater layoutInflater;
    /**
     * Optional; while it is null, button taps do nothing.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public LeaveNoteListAdapter(Context context, List<LeaveNoteListBean.Data.LeaveList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = layoutInflater.inflate(R.layout.item_leave_note, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        // The listener is set once per holder rather than on each bind, so the row is read with
        // getBindingAdapterPosition at click time. That can be NO_POSITION (-1) while the holder
        // is being removed, and it is passed on unchanged.
        viewHolder.btnRevise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onRecyclerViewItemClickListener) {
                    //对注册了条目点击事件的接口设置数据
                    onRecyclerViewItemClickListener.onReviseItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        // Same position lookup as the revise button, but it reports a cancel.
        viewHolder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onRecyclerViewItemClickListener) {
                    //对注册了条目点击事件的接口设置数据
                    onRecyclerViewItemClickListener.onCancelItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //根据位置得到对应的数据
        LeaveNoteListBean.Data.LeaveList leaveList = data.get(position);
        // Each text comes straight from the bean's getters with no null handling here.
        holder.tvLeaveUserName.setText(leaveList.getChildren_name());
        holder.tvLeaveUserClass.setText(leaveList.getClass_name());
        holder.tvLeaveUserTeacher.setText(leaveList.getTeacher_name());
        holder.tvLeaveTime.setText(leaveList.getStart_time()+" - "+leaveList.getEnd_time());
        // leave_way 1 shows 本人 and 2 shows 其他人; any other value sets no text, so the view keeps
        // what it last displayed.
        if (leaveList.getLeave_way() == 1){
            holder.tvLeaveTranMode.setText("本人");
        }else if (leaveList.getLeave_way() == 2){
            holder.tvLeaveTranMode.setText("其他人");
        }
        // leave_type 1 is 事假 and 2 is 病假; every other value, including 0, falls through to 其他.
        if (leaveList.getLeave_type() == 1){
            holder.tvLeaveType.setText("事假");
        }else if (leaveList.getLeave_type() == 2){
            holder.tvLeaveType.setText("病假");
        }else {
            holder.tvLeaveType.setText("其他");
        }
        holder.tvLeaveReason.setText(leaveList.getLeave_reason());
        // Status 1 is pending and keeps the action buttons. Statuses 2 to 5 (approved, cancelled,
        // rejected, expired) hide the buttons and show a stamp, each with its own drawable.
        // Unknown codes leave visibility as it was.
        switch (leaveList.getNote_status()){
            // Only the pending state shows revise and cancel, so those callbacks come only from
            // rows with status 1.
            case 1:
                holder.tvLeaveStatus.setText("审批状态：审批中");
                holder.btnRevise.setVisibility(View.VISIBLE);
                holder.btnCancel.setVisibility(View.VISIBLE);
                holder.ivLeaveStatus.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvLeaveStatus.setText("审批状态：已通过");
                holder.btnRevise.setVisibility(View.GONE);
                holder.btnCancel.setVisibility(View.GONE);
                holder.ivLeaveStatus.setVisibility(View.VISIBLE);
                holder.ivLeaveStatus.setImageResource(R.drawable.ic_leave_status1);
                break;
            case 3:
                holder.tvLeaveStatus.setText("审批状态：已取消");
                holder.btnRevise.setVisibility(View.GONE);
                holder.btnCancel.setVisibility(View.GONE);
                holder.ivLeaveStatus.setVisibility(View.VISIBLE);
                holder.ivLeaveStatus.setImageResource(R.drawable.ic_leave_status3);
                break;
            case 4:
                holder.tvLeaveStatus.setText("审批状态：已驳回");
                holder.btnRevise.setVisibility(View.GONE);
                holder.btnCancel.setVisibility(View.GONE);
                holder.ivLeaveStatus.setVisibility(View.VISIBLE);
                holder.ivLeaveStatus.setImageResource(R.drawable.ic_leave_status4);
                break;
            case 5:
                holder.tvLeaveStatus.setText("审批状态：已过期");
                holder.btnRevise.setVisibility(View.GONE);
                holder.btnCancel.setVisibility(View.GONE);
                holder.ivLeaveStatus.setVisibility(View.VISIBLE);
                holder.ivLeaveStatus.setImageResource(R.drawable.ic_leave_status2);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * 设置条目点击事件
     * @param onRecyclerViewItemClickListener
     */
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * 定义接口，用于回调条目的点击事件
     */
    public interface OnRecyclerViewItemClickListener {

        /**
         * Receives the adapter position, which may be NO_POSITION.
         */
        void onCancelItemClick(int position);

        void onReviseItemClick(int position);
    }

    /**
     * Looks up every child view once per holder so that binding does no findViewById calls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvLeaveUserName;
        private final TextView tvLeaveUserClass;
        private final TextView tvLeaveUserTeacher;
        private final TextView tvLeaveTime;
        private final TextView tvLeaveTranMode;
        private final TextView tvLeaveType;
        private final TextView tvLeaveReason;
        private final TextView tvLeaveStatus;
        /**
         * The revise and cancel controls are TextViews in the layout and are cast as such.
         */
        private final TextView btnRevise;
        private final TextView btnCancel;
        private final ImageView ivLeaveStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvLeaveUserName = (TextView) itemView.findViewById(R.id.tv_leave_user_name);
            tvLeaveUserClass = (TextView) itemView.findViewById(R.id.tv_leave_user_class);
            tvLeaveUserTeacher = (TextView) itemView.findViewById(R.id.tv_leave_user_teacher);
            tvLeaveTime = (TextView) itemView.findViewById(R.id.tv_leave_time);
            tvLeaveTranMode = (TextView) itemView.findViewById(R.id.tv_leave_tran_mode);
            tvLeaveType = (TextView) itemView.findViewById(R.id.tv_leave_type);
            tvLeaveReason = (TextView) itemView.findViewById(R.id.tv_leave_reason);
            tvLeaveStatus = (TextView) itemView.findViewById(R.id.tv_leave_status);
            btnRevise = (TextView) itemView.findViewById(R.id.btn_revise);
            btnCancel = (TextView) itemView.findViewById(R.id.btn_cancel);
            ivLeaveStatus = (ImageView) itemView.findViewById(R.id.iv_leave_status);

        }

    }
}
