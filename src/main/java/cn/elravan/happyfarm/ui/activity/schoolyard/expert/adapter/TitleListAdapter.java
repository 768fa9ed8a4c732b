/*
 * Renders a horizontal row of tab titles and reports taps to a listener by adapter position. It
 * holds the caller's list by reference, so the caller changes that list and calls
 * notifyDataSetChanged to move the highlight. A row is highlighted when its position equals the
 * selected index stored in its TitleBean. The listener is optional, and taps are ignored while
 * none is set.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.bean.TitleBean;

import java.util.List;

public class TitleListAdapter extends RecyclerView.Adapter<TitleListAdapter.MyViewHolder> {
    private static final String TAG = "HomeMsgAdapter";
    private Context context;
    private final LayoutInflater layoutInflater;

    private List<TitleBean> data;
    private TitleListAdapter.OnTitleItemClickListener onTitleItemClickListener;

    public TitleListAdapter(Context context, List<TitleBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_title_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The click listener is attached once per holder and reads the position at click time, so
        // a recycled holder reports the item it currently shows. The value can be -1 when the
        // holder is unbound, and the receiver filters that out.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleItemClickListener != null)
                    onTitleItemClickListener.onTitleItemClick(viewHolder.getBindingAdapterPosition());
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TitleBean bean = data.get(position);
        holder.tvItemTitleName.setText(bean.getName());
        // If every bean carries 2, only row 2 shows the underline, the accent colour and size 15.
        // The other rows hide the underline with GONE, so it takes no space, and use grey at size
        // 13.
        if (position == bean.getPosition()) {
            holder.tvItemLine.setVisibility(View.VISIBLE);
            holder.tvItemTitleName.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
            // setTextSize(float) takes scaled pixels (sp).
            holder.tvItemTitleName.setTextSize(15);
        } else {
            holder.tvItemLine.setVisibility(View.GONE);
            holder.tvItemTitleName.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.tvItemTitleName.setTextSize(13);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvItemTitleName, tvItemLine;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemTitleName = itemView.findViewById(R.id.tv_item_title_name);
            tvItemLine = itemView.findViewById(R.id.tv_item_line);
        }
    }

    public void setOnRecyclerviewItemClickListener(OnTitleItemClickListener onTitleItemClickListener) {
        this.onTitleItemClickListener = onTitleItemClickListener;
    }

    /**
     * item点击事件
     */
    public interface OnTitleItemClickListener {
        public void onTitleItemClick(int position);
    }
}
