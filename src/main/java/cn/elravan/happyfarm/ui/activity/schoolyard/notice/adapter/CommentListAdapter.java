/*
 * Shows a notice's comments in a RecyclerView, one row per NoticeCommentBean, with the avatar,
 * nickname, text, time and a delete button. onCreateViewHolder inflates each row and wires its
 * delete button once. onBindViewHolder fills the row from the list passed to the constructor. A
 * delete tap sends the row's position to the listener set with setOnRecyclerViewItemClickListener.
 * The adapter keeps the list by reference, so the caller edits that same list and then notifies
 * the adapter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.NoticeCommentBean;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.MyViewHolder> {

    /**
     * Built once from the constructor's context and reused for every row that gets inflated.
     */
    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * Stored as given, not copied; null is allowed and shows as zero rows.
     */
    private List<NoticeCommentBean> data;

    public CommentListAdapter(Context context, List<NoticeCommentBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public CommentListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
        // still lets the row's layout params be resolved against it.
        View itemView = layoutInflater.inflate(R.layout.item_comment_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        // Wired once per holder rather than on every bind, and the listener field is read at click
        // time, so a listener set after rows already exist still gets delete taps.
        viewHolder.tvCommentDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The position is looked up at click time, so it follows item moves; if the
                    // holder is no longer bound it is RecyclerView.NO_POSITION (-1), which is
                    // passed on as is.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentListAdapter.MyViewHolder holder, int position) {
        NoticeCommentBean bean = data.get(position);
        GlideUtils.loadImageUrl(bean.getParent_img(), holder.ivParentIcon, R.drawable.ic_avatar_default);
        holder.tvNickName.setText(bean.getParent_nickname());
        holder.tvCommentText.setText(bean.getComment());
        holder.tvCommentTime.setText(bean.getCreate_time());
        // Both branches are needed because holders are recycled: without the GONE branch, a row
        // that once held a deletable comment would keep its delete button when rebound to one that
        // is not.
        if (bean.isIs_can_delete()) {
            holder.tvCommentDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvCommentDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, so RecyclerView never calls onBindViewHolder with a
        // null list.
        return data == null ? 0 : data.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivParentIcon;
        private final TextView tvNickName;
        private final TextView tvCommentText;
        private final TextView tvCommentTime;
        private final TextView tvCommentDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivParentIcon = itemView.findViewById(R.id.iv_parent_icon);
            tvNickName = itemView.findViewById(R.id.tv_nick_name);
            tvCommentText = itemView.findViewById(R.id.tv_comment_text);
            tvCommentTime = itemView.findViewById(R.id.tv_comment_time);
            tvCommentDelete = itemView.findViewById(R.id.tv_comment_delete);
        }

    }


    /**
     * Holds a single listener; each call to the setter replaces it, and while it is null, taps do
     * nothing.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

}
