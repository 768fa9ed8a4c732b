/*
 * Shows a track of location records as a timeline, one row per record with its address and
 * creation time. The row whose index equals selectPosition is highlighted. The highlight is
 * decided only in onBindViewHolder, so after setSelectPosition the owner must rebind the old and
 * new rows, for example with notifyDataSetChanged, before the change shows. Row clicks report the
 * current position to an optional listener.
 */
package cn.elravan.happyfarm.ui.activity.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.device.bean.LocationRecordBean;

import java.util.List;

/**
 * Description: 轨迹链表adapter
 */

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.MyViewHolder> {

    private Context context;
    /**
     * The highlighted row; FootPrintActivity moves it with setSelectPosition.
     */
    private int selectPosition;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private final LayoutInflater layoutInflater;
    private List<LocationRecordBean.Data.LocationRecordList> data;

    /**
     * selectPosition may be any int. A value outside 0 to size-1, such as -1, leaves every row
     * unhighlighted.
     */
    public LocationListAdapter(Context context, int selectPosition, List<LocationRecordBean.Data.LocationRecordList> data) {
        this.context = context;
        this.data = data;
        this.selectPosition = selectPosition;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public LocationListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_location_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        // The position is read at click time, so it follows moved rows, and an unbound holder
        // reports -1.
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
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LocationRecordBean.Data.LocationRecordList locationMap = data.get(position);

        holder.tvAddress.setText(locationMap.getAddress());
        holder.tvCreateTime.setText(locationMap.getCreate_time());

        // The selected row hides tvLine0 and draws its circle and address in orange. INVISIBLE
        // keeps the line's space, so the row does not shift. Both branches set all three
        // properties because a recycled holder may still carry the other state.
        if (position == selectPosition) {
            holder.tvLine0.setVisibility(View.INVISIBLE);
            holder.tvCircle.setBackgroundResource(R.drawable.shape_bg_ffb43e_5dp);
            holder.tvAddress.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
        } else {
            holder.tvLine0.setVisibility(View.VISIBLE);
            holder.tvCircle.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);
            holder.tvAddress.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvLine0;
        private final TextView tvLine1;
        private final TextView tvCircle;
        private final TextView tvAddress;
        private final TextView tvCreateTime;

        public MyViewHolder(View viewHolder) {
            super(viewHolder);
            tvLine0 = viewHolder.findViewById(R.id.tv_line0);
            tvLine1 = viewHolder.findViewById(R.id.tv_line1);
            tvCircle = viewHolder.findViewById(R.id.tv_circle);
            tvAddress = viewHolder.findViewById(R.id.tv_address);
            tvCreateTime = viewHolder.findViewById(R.id.tv_create_time);
        }
    }


    /**
     * Only stores the index and does not notify, so no row redraws until it is bound again.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }
}
