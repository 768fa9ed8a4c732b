/*
 * Shows teacher groups as rows, each with a title above a nested four-column grid of that group's
 * teachers. On every bind, onBindViewHolder creates a new GridLayoutManager and a new
 * TeacherListAdapter for the group's teacher_list. It also wraps the inner adapter's single-index
 * click into a two-index callback that carries both the group position and the teacher position.
 * The outer listener field is read when a click happens, not when the row is bound, so a listener
 * set after the rows are shown still receives clicks. The group rows have no click handler of
 * their own.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.TeacherListBean;

import java.util.List;

public class TeacherGroupAdapter extends RecyclerView.Adapter<TeacherGroupAdapter.MyViewHolder>{

    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * A null list gives zero group rows.
     */
    private List<TeacherListBean.Data.SchoolTeacherList> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public TeacherGroupAdapter(Context context, List<TeacherListBean.Data.SchoolTeacherList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_teacher_group, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int parentPosition) {
        TeacherListBean.Data.SchoolTeacherList schoolTeacherList = data.get(parentPosition);
        holder.tvLeaderGroup.setText(schoolTeacherList.getTitle());
        // The group's teacher list is handed to the inner adapter as is; if it is null, the inner
        // getItemCount returns 0 and the grid stays empty.
        List<TeacherListBean.Data.SchoolTeacherList.TeacherList> managerList = schoolTeacherList.getTeacher_list();
        // Four spans per row: a group of 10 teachers fills three grid rows holding 4, 4 and 2
        // cells. A new manager is set on each bind, replacing the one left from the group the
        // recycled holder showed before.
        holder.rvManager.setLayoutManager(new GridLayoutManager(context,4));
        TeacherListAdapter teacherListAdapter = new TeacherListAdapter(context, managerList);
        // A new inner adapter on each bind means the nested grid always shows this group's
        // teachers and never those of the holder's earlier group.
        holder.rvManager.setAdapter(teacherListAdapter);
        // Forward clicks on a teacher in the nested grid together with the group position
        teacherListAdapter.setOnRecyclerViewItemClickListener(new TeacherListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(int itemIndex) {
                if (onRecyclerViewItemClickListener != null) {
                    // parentPosition is the value passed to this bind call and kept in the
                    // closure; itemIndex comes from the inner adapter at click time.
                    onRecyclerViewItemClickListener.onItemClick(parentPosition, itemIndex);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvLeaderGroup;
        private final RecyclerView rvManager;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLeaderGroup = itemView.findViewById(R.id.tv_leader_group);
            rvManager = itemView.findViewById(R.id.rv_manager);
        }
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener){
        this.onRecyclerViewItemClickListener = listener;
    }

    /**
     * parentIndex indexes this adapter's group list, and itemIndex indexes that group's
     * teacher_list.
     */
    public interface OnRecyclerViewItemClickListener{
        public void onItemClick(int parentIndex, int itemIndex);
    }
}
