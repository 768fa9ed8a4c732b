/*
 * Shows course comments in a RecyclerView, one row per comment in the caller's list.
 * onCreateViewHolder inflates the comment row and attaches one delete-click handler per holder.
 * onBindViewHolder loads the commenter's avatar through GlideUtils, fills the nickname, comment
 * text, creation time and title, and shows the delete control only for comments flagged as
 * deletable. Delete taps reach the optional listener as the row's adapter position, and the caller
 * performs the removal.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.CourseCommentBean;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class CourseCommentListAdapter extends RecyclerView.Adapter<CourseCommentListAdapter.MyViewHolder> {

    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * This is the caller's list object, held by reference. After removing a deleted comment from
     * it, the caller must notify the adapter so the rows stay in step with the positions the
     * listener receives.
     */
    private List<CourseCommentBean> data;

    public CourseCommentListAdapter(Context context, List<CourseCommentBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_comment_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The delete control can only be tapped while it is visible, and it is visible only when
        // the bound comment allows deletion. The position is read at click time and can be
        // NO_POSITION (-1) if the holder is no longer bound.
        viewHolder.tvCommentDelete.setOnClickListener(new View.OnClickListener() {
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
        CourseCommentBean bean = data.get(position);
        // The avatar URL, the target view and a default drawable resource are all handed to
        // GlideUtils, which decides how the drawable is used.
        GlideUtils.loadImageUrl(bean.getParent_img(), holder.ivParentIcon, R.drawable.ic_avatar_default);
        holder.tvNickName.setText(bean.getParent_nickname());
        holder.tvCommentText.setText(bean.getComment());
        // The time view is forced visible on every bind, whatever state the layout or an earlier
        // use of the holder left it in.
        holder.tvTime.setVisibility(View.VISIBLE);
        holder.tvTime.setText(bean.getCreate_time());
        // tvCommentTime receives the comment's title, not a time value.
        holder.tvCommentTime.setText(bean.getTitle());
        // Both branches are needed because holders are recycled. Without the else, a comment that
        // cannot be deleted could keep the visible delete control from a comment bound earlier.
        // GONE also removes the control's space from the row.
        if (bean.isIs_can_delete()) {
            holder.tvCommentDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvCommentDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return data == null ? 0 : data.size();
    }

    /**
     * While this is null, taps on the delete control do nothing.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivParentIcon;
        private final TextView tvNickName;
        private final TextView tvCommentText;
        private final TextView tvTime;
        private final TextView tvCommentTime;
        private final TextView tvCommentDelete;

        public MyViewHolder(View view) {
            super(view);
            ivParentIcon = view.findViewById(R.id.iv_parent_icon);
            tvNickName = view.findViewById(R.id.tv_nick_name);
            tvCommentText = view.findViewById(R.id.tv_comment_text);
            tvTime = view.findViewById(R.id.tv_time);
            tvCommentTime = view.findViewById(R.id.tv_comment_time);
            tvCommentDelete = view.findViewById(R.id.tv_comment_delete);
        }
    }
}
