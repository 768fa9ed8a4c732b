/*
 * Renders teachers as grid cells, each with an avatar, a name and a job title, one for each
 * TeacherList entry. TeacherGroupAdapter uses it as the nested adapter for each group. A click
 * handler is attached once per holder to the whole item view and reports the cell's current
 * position to the single listener set through the setter. TeacherGroupAdapter installs that
 * listener to add the group position.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.TeacherListBean;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class TeacherListAdapter extends RecyclerView.Adapter<TeacherListAdapter.MyViewHolder>{

    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * Kept by reference; a null list gives an empty grid.
     */
    private List<TeacherListBean.Data.SchoolTeacherList.TeacherList> data;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public TeacherListAdapter(Context context, List<TeacherListBean.Data.SchoolTeacherList.TeacherList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; RecyclerView attaches the view itself.
        View view = layoutInflater.inflate(R.layout.item_teacher_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The position is read at click time; during removal it can be
                    // RecyclerView.NO_POSITION (-1), which is forwarded unchanged.
                    onRecyclerViewItemClickListener.onItemClick(holder.getBindingAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TeacherListBean.Data.SchoolTeacherList.TeacherList teacherList = data.get(position);
        holder.tvTeacherName.setText(teacherList.getName());
        holder.tvTeacherTitle.setText(teacherList.getJob());
        // The avatar is requested on each bind with the default avatar drawable passed along, so a
        // recycled cell is pointed at this teacher's image URL.
        GlideUtils.loadImageUrl(teacherList.getTeacher_head_img(), holder.ivTeacherIcon, R.drawable.ic_avatar_default);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        private final ImageView ivTeacherIcon;
        private final TextView tvTeacherName;
        private final TextView tvTeacherTitle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivTeacherIcon = itemView.findViewById(R.id.iv_teacher_icon);
            tvTeacherName = itemView.findViewById(R.id.tv_teacher_name);
            tvTeacherTitle = itemView.findViewById(R.id.tv_teacher_title);
        }
    }

    /**
     * Replaces any earlier listener; null disables click reporting.
     */
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener){
        this.onRecyclerViewItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener{
        /**
         * The index is the cell's position within the teacher list this adapter was built with.
         */
        public void onItemClick(int index);
    }
}
