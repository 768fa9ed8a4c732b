/*
 * Shows schoolyard notices in a RecyclerView, one row per NoticeBean.Data.NoticeList item, with
 * the title, time, text and an indicator view. Each row is inflated and made clickable once in
 * onCreateViewHolder and then filled in onBindViewHolder. A tap anywhere on a row sends its
 * position to the listener set with setOnRecyclerViewItemClickListener. The list is kept by
 * reference, so changes to it appear after the caller notifies the adapter.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.bean.NoticeBean;

import java.util.List;

public class SchoolyardNoticeListAdapter extends RecyclerView.Adapter<SchoolyardNoticeListAdapter.MyViewHolder> {

    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * Stored as given, not copied; null gives zero rows.
     */
    private List<NoticeBean.Data.NoticeList> data;

    public SchoolyardNoticeListAdapter(Context context, List<NoticeBean.Data.NoticeList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public SchoolyardNoticeListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_schoolyard_notice_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);

        // The whole row is the tap target; the listener field is read when the row is tapped, so
        // it can be set after the rows are built.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The position is resolved when the row is tapped and may be
                    // RecyclerView.NO_POSITION (-1) if the holder has been unbound; the listener
                    // gets it unchanged.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolyardNoticeListAdapter.MyViewHolder holder, int position) {
        NoticeBean.Data.NoticeList item = data.get(position);
        // Set on every bind, both ways, because recycled holders keep the visibility from their
        // last item; the indicator shows only when isIs_campus_notice() is true.
        holder.viewUnreadShow.setVisibility(item.isIs_campus_notice() ? View.VISIBLE : View.GONE);
        holder.tvItemName.setText(item.getTitle());
        holder.tvItemTime.setText(item.getCreate_time());
        holder.tvItemContent.setText(item.getText());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return data == null ? 0 : data.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvItemName;
        private final TextView tvItemTime;
        private final TextView tvItemContent;
        private final View viewUnreadShow;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            tvItemTime = itemView.findViewById(R.id.tv_item_time);
            tvItemContent = itemView.findViewById(R.id.tv_item_content);
            viewUnreadShow = itemView.findViewById(R.id.view_unread_show);
        }

    }


    /**
     * Holds one listener; setting a new one replaces the old, and null turns row taps off.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

}
