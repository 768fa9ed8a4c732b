/*
 * Shows a list of campus news entries as RecyclerView rows (title, creation time and an image) and
 * reports row taps by position to one optional listener. The caller passes the list in the
 * constructor. onCreateViewHolder inflates a row and attaches its click handler once per holder.
 * onBindViewHolder then fills that holder for whatever position it is reused for. getItemCount
 * treats a null list as empty, so no binding happens in that case.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.adapter;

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
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.bean.SchoolyardDynamicBean;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class SchoolyardDynamicListAdapter extends RecyclerView.Adapter<SchoolyardDynamicListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Kept by reference rather than copied, so a caller that changes this list must notify the
     * adapter itself.
     */
    private List<SchoolyardDynamicBean.Data.DynamicList> data;
    private final LayoutInflater layoutInflater;
    /**
     * Stays null until setOnRecyclerViewItemClickListener is called; taps are ignored while it is
     * null.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;//声明自定义的接口

    public SchoolyardDynamicListAdapter(Context context, List<SchoolyardDynamicBean.Data.DynamicList> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row root's layout params apply.
        View view = layoutInflater.inflate(R.layout.item_schoolyard_dynamic_list, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(view);
        // Attached once per holder rather than on every bind, so recycled rows keep one handler
        // and the position is looked up only when the tap happens.
        viewHolder.llDynamicItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The position is read at tap time, so it follows later inserts and removals;
                    // it can be RecyclerView.NO_POSITION (-1) if the item is gone or a layout is
                    // pending.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reached only when getItemCount returned more than zero, so data is non-null here.
        SchoolyardDynamicBean.Data.DynamicList dynamicList = data.get(position);
        holder.tvDynamicTitle.setText(dynamicList.getTitle());
        holder.tvDynamicTime.setText(dynamicList.getCreate_time());
        // The drawable resource is handed to GlideUtils together with the entry's image URL and
        // the row's ImageView.
        GlideUtils.loadImageUrl(dynamicList.getImg(), holder.ivDynamicIcon, R.drawable.ic_course_default1);

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the four row views once, so later binds of a recycled row skip findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llDynamicItem;
        private final TextView tvDynamicTitle;
        private final TextView tvDynamicTime;
        private final ImageView ivDynamicIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            llDynamicItem = itemView.findViewById(R.id.ll_dynamic_item);
            tvDynamicTitle = itemView.findViewById(R.id.tv_dynamic_title);
            tvDynamicTime = itemView.findViewById(R.id.tv_dynamic_time);
            ivDynamicIcon = itemView.findViewById(R.id.iv_dynamic_icon);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 设置回调监听
     *
     * @param onRecyclerViewItemClickListener
     */
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        // The click handler reads this field on each tap, so a new listener takes effect for rows
        // already on screen; passing null turns taps off.
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }
}
