/*
 * Lists a user's child records and marks the active one, for switching between children. Each row
 * shows the name, a sex icon and an avatar, plus a school line whose text depends on the review
 * status. Two click targets report the row position through one OnRecyclerViewItemClickListener:
 * the whole row goes to onItemClick, and the llChange area goes to onItemCheckClick. The adapter
 * keeps no selection state of its own; the look of each row comes only from the bean's isActivate
 * and getCheck_status values at bind time.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.ChildrenBean;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class StudentChangeAdapter extends RecyclerView.Adapter<StudentChangeAdapter.MyViewHolder> {
    private Context context;
    private List<ChildrenBean.Data.ChildrenList> data;
    private final LayoutInflater layoutInflater;

    public StudentChangeAdapter(Context context, List<ChildrenBean.Data.ChildrenList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_student_change, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(view);
        // Unlike the select adapters, this passes the binding position on without filtering, so
        // the receiver can get RecyclerView.NO_POSITION (-1) if the holder is not bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        // The llChange area has its own handler, and the click is delivered to that child view
        // rather than to the row handler.
        viewHolder.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemCheckClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ChildrenBean.Data.ChildrenList childrenList = data.get(position);
        holder.tvName.setText(childrenList.getName());
        // Forced visible on every bind so that a recycled holder always shows the change area.
        holder.llChange.setVisibility(View.VISIBLE);
        //0 未审核  1 审核通过  2 审核失败
        if(childrenList.getSex()==1){
            // A sex value of 1 gets the boy icon; any other value, 0 included, falls through to
            // the girl icon.
            holder.ivSex.setImageResource(R.drawable.ic_sex_boy);
        }else {
            holder.ivSex.setImageResource(R.drawable.ic_sex_girl);
        }
        // Hands the photo URL, the target view and the default avatar drawable to GlideUtils on
        // every bind, so a reused holder is given the new child's image.
        GlideUtils.loadAvatarImageUrl(childrenList.getPhoto(), holder.ivUserAvatar, R.drawable.ic_avatar_default);
        // The active child gets the outlined background and the check mark, with tvChange removed
        // by GONE; inactive children get the plain card, no check mark and a visible tvChange, so
        // only inactive rows offer the change text.
        if(childrenList.isActivate()){
            holder.llParentLayout.setBackgroundResource(R.drawable.shape_bg_ffffff_line_ffb43e_10dp);
            holder.ivChecked.setVisibility(View.VISIBLE);
            holder.tvChange.setVisibility(View.GONE);
        }else {
            holder.llParentLayout.setBackgroundResource(R.drawable.shape_corner_card_bg);
            holder.ivChecked.setVisibility(View.GONE);
            holder.tvChange.setVisibility(View.VISIBLE);
        }

        // Only an approved record (status 1) shows school and class, joined by four spaces, for
        // example a school "A" and class "3" become "A    3"; status 0 and status 2 show fixed
        // notices instead.
        if(childrenList.getCheck_status()==1){
            holder.tvSchool.setText(childrenList.getSchool()+"    "+childrenList.getClass_name());
        }else if(childrenList.getCheck_status()==0){
            holder.tvSchool.setText("待班主任审核");
        }else if(childrenList.getCheck_status()==2){
            holder.tvSchool.setText("审核失败 请重新选择学校班级");
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Read inside both click handlers when a tap happens, so it can be set at any time after the
     * holders are created.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * onItemClick handles taps on the row, and onItemCheckClick handles taps on the llChange area.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
        void onItemCheckClick(int position);
    }
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvSchool;
        private final ImageView ivSex;
        private final ImageView ivUserAvatar;
        private final LinearLayout llParentLayout;
        private final LinearLayout llChange;
        private final TextView tvChange;
        private final ImageView ivChecked;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSchool = itemView.findViewById(R.id.tv_school);
            ivSex=itemView.findViewById(R.id.iv_sex);
            ivUserAvatar=itemView.findViewById(R.id.iv_user_avatar);
            llParentLayout=itemView.findViewById(R.id.ll_parent_layout);
            llChange=itemView.findViewById(R.id.ll_change);
            tvChange=itemView.findViewById(R.id.tv_change);
            ivChecked=itemView.findViewById(R.id.iv_checked);
        }
    }
}
