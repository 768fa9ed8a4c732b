/*
 * Binds notice entries to rows that show a cover image, the notice name and a line naming the
 * current child, and passes row taps to a listener as positions. The data list belongs to the
 * caller and is only read here. The child's name is read from MMKV storage on each bind, so a
 * changed name shows once rows are rebound. A null list gives zero rows.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.mine.notice.bean.ScoreNoticeListBean;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;

import java.util.List;

/**
 * 通知书列表适配器
 */

public class ScoreNoticeListAdapter extends RecyclerView.Adapter<ScoreNoticeListAdapter.MyViewHolder> {
    // 布局加载器
    private final LayoutInflater layoutInflater;
    // 上下文环境
    private Context context;
    // 数据
    private List<ScoreNoticeListBean.Data.ScoreNotice> data;
    //点击事件
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;


    // 构造方法
    public ScoreNoticeListAdapter(Context context, List<ScoreNoticeListBean.Data.ScoreNotice> data) {
        this.context = context;
        // Stored by reference, so the activity's clear and addAll followed by notifyDataSetChanged
        // is what updates the rows.
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }


    //创建ViewHolder
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_score_notice_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        //条目点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so taps before
                // setOnRecyclerViewItemClickListener is called do nothing.
                if (onRecyclerViewItemClickListener != null) {
                    // The current binding position is sent, which stays right after items shift;
                    // the receiver checks it against its list size.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ScoreNoticeListBean.Data.ScoreNotice scoreNotice = data.get(position);
        // Writes every bound position to the log at error level under the tag devtag.
        Log.e("devtag", "position = " + position);

        holder.tvSchoolDepartment.setText(scoreNotice.getNotice_name());

        // Loads the cover URL into the icon through GlideUtils, passing ic_course_default as the
        // default drawable.
        GlideUtils.loadAvatarImageUrl(scoreNotice.getCover_img(), holder.ivNoticeIcon, R.drawable.ic_course_default);

        // 显示通知书人的名字
        String currentName = MMKVUtils.getString("current_children_name", "");
        if (TextUtils.isEmpty(currentName)) {
            // The text is cleared as well as hidden so a recycled row keeps no earlier name; GONE
            // also removes the line's space.
            holder.tvNoticeDes.setText("");
            holder.tvNoticeDes.setVisibility(View.GONE);
        } else {
            // For example, a stored name A gives 点击查看A的通知书.
            holder.tvNoticeDes.setText("点击查看" + currentName + "的通知书");
            // Set back to VISIBLE because a recycled row may have been hidden earlier.
            holder.tvNoticeDes.setVisibility(View.VISIBLE);
        }
    }

    //list条目数量
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * 设置点击事件
     *
     * @param onRecyclerViewItemClickListener 点击监听
     */
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        // Replaces any earlier listener; null turns tap reports off.
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }


    // 点击事件
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }


    // ViewHolder定义
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivNoticeIcon;
        private final TextView tvSchoolDepartment;
        private final TextView tvNoticeDes;
        private final TextView tvNoticeTime;


        public MyViewHolder(View view) {
            super(view);
            // All four ids must exist in item_score_notice_list, or the fields are null.
            ivNoticeIcon = (ImageView) view.findViewById(R.id.iv_notice_icon);
            tvSchoolDepartment = (TextView) view.findViewById(R.id.tv_school_department);
            tvNoticeDes = (TextView) view.findViewById(R.id.tv_notice_des);
            tvNoticeTime = (TextView) view.findViewById(R.id.tv_notice_time);

        }
    }

}
