/*
 * Shows a post's comments as single text rows, each with the commenter's nickname and colon
 * coloured ahead of the comment text. ClassNewsAdapter builds one of these for each bind of a
 * post, with that post's comment list. Row taps are reported through
 * OnRecyclerviewItemClickListener.onCourseViewClick with the current adapter position, and are
 * dropped while no listener is set.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.bean.ClassNewsListBean;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.MyViewHolder> {
    private static final String TAG = "HomeMsgAdapter";
    private Context context;
    /**
     * Held by reference; getItemCount treats null as empty.
     */
    private List<ClassNewsListBean.Data.ClassNewsList.CommentBean> data;
    private final LayoutInflater layoutInflater;

    public CommentListAdapter(Context context, List<ClassNewsListBean.Data.ClassNewsList.CommentBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = layoutInflater.inflate(R.layout.item_text, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        // The whole row is clickable. The listener is attached once per holder and reads the
        // position when the tap happens.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerviewItemClickListener != null) {
                    onRecyclerviewItemClickListener.onCourseViewClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ClassNewsListBean.Data.ClassNewsList.CommentBean bean = data.get(position);

        // The full-width colon is part of the prefix, so the span covers it as well. A nickname of
        // Tom and a comment of hi give "Tom：hi", with the first four characters coloured
        // color_FFBC42.
        String userNickName = bean.getUser_nickname() + "：";
        String commentContent = userNickName + bean.getComment_content();
        if (!TextUtils.isEmpty(userNickName) && !TextUtils.isEmpty(commentContent)) {
            SpannableString spannableString = new SpannableString(commentContent);
            // With SPAN_EXCLUSIVE_EXCLUSIVE the colour ends exactly at the prefix and does not
            // spread to the comment text.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FFBC42)), 0, userNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvComment.setText(spannableString);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    private OnRecyclerviewItemClickListener onRecyclerviewItemClickListener;

    public void setOnRecyclerviewItemClickListener(OnRecyclerviewItemClickListener onRecyclerviewItemClickListener) {
        this.onRecyclerviewItemClickListener = onRecyclerviewItemClickListener;
    }

    public interface OnRecyclerviewItemClickListener {
        public void onCourseViewClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvComment;

        public MyViewHolder(View view) {
            super(view);
            tvComment = view.findViewById(R.id.tv_comment);
        }
    }
}
