/*
 * Displays a read-only list of child records in a RecyclerView, each with a name, a
 * school-and-class line, a sex icon and an avatar. onBindViewHolder styles the row border from the
 * review status. A tap anywhere on a row reports its position to the optional
 * OnRecyclerViewItemClickListener. Unlike the change list, it has no active-child marker and no
 * second click target, and the school line is shown whatever the status is.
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

public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.MyViewHolder> {
    private Context context;
    private List<ChildrenBean.Data.ChildrenList> data;
    private final LayoutInflater layoutInflater;

    public StudentListAdapter(Context context, List<ChildrenBean.Data.ChildrenList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_student_list, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(view);
        // The listener is read when the tap happens; the raw binding position is passed on, which
        // can be RecyclerView.NO_POSITION (-1) for a holder that is not bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ChildrenBean.Data.ChildrenList childrenList = data.get(position);
        holder.tvName.setText(childrenList.getName());
        // School and class are joined by four spaces for every record, even one still awaiting
        // review or one that failed it.
        holder.tvSchool.setText(childrenList.getSchool()+"    "+childrenList.getClass_name());
        //0 未审核  1 审核通过  2 审核失败
        if(childrenList.getCheck_status()==1){
            // Approved records (status 1) get the outlined background; statuses 0, 2 and any other
            // value get the plain card, and both branches run so that recycled rows are reset.
            holder.llParentLayout.setBackgroundResource(R.drawable.shape_bg_ffffff_line_ffb43e_10dp);
        }else {
            holder.llParentLayout.setBackgroundResource(R.drawable.shape_corner_card_bg);
        }
        // Only a sex value of 1 selects the boy icon; every other value shows the girl icon.
        if(childrenList.getSex()==1){
            holder.ivSex.setImageResource(R.drawable.ic_sex_boy);
        }else {
            holder.ivSex.setImageResource(R.drawable.ic_sex_girl);
        }
        // GlideUtils gets the photo URL, the avatar view and the default avatar drawable on each
        // bind, so a recycled row is pointed at the current child's photo.
        GlideUtils.loadAvatarImageUrl(childrenList.getPhoto(), holder.ivUserAvatar, R.drawable.ic_avatar_default);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Stays null until setOnRecyclerViewItemClickListener is called, and while it is null row taps
     * are ignored.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvSchool;
        private final ImageView ivSex;
        private final ImageView ivUserAvatar;
        private final LinearLayout llParentLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSchool = itemView.findViewById(R.id.tv_school);
            ivSex=itemView.findViewById(R.id.iv_sex);
            ivUserAvatar=itemView.findViewById(R.id.iv_user_avatar);
            llParentLayout=itemView.findViewById(R.id.ll_parent_layout);
        }
    }
}
