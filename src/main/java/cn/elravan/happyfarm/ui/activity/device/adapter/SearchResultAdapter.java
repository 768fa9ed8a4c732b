/*
 * Shows a list of PoiInfo search results in a RecyclerView, one inflated row per entry with its
 * name, address and a separator line. onCreateViewHolder inflates the row and wires one click
 * handler per holder, onBindViewHolder fills the row from the shared data list, and each click
 * reaches the listener given to setOnRecyclerViewItemClickListener as a position. The list is held
 * by reference, so a caller changes it and then notifies the adapter.
 */
package cn.elravan.happyfarm.ui.activity.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.device.bean.PoiInfo;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.MyViewHolder> {

    private Context context;
    /**
     * Kept by reference and not copied; null is allowed and counts as an empty list in
     * getItemCount.
     */
    private List<PoiInfo> data;
    private final LayoutInflater layoutInflater;
    /**
     * Null until a listener is set, and taps made before then are dropped.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public SearchResultAdapter(Context context, List<PoiInfo> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SearchResultAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = layoutInflater.inflate(R.layout.item_search_result_list,parent,false);
        final MyViewHolder viewHolder = new MyViewHolder(view);
        // Attached once per holder, not once per bind. The position is read when the tap happens,
        // so a recycled holder reports the row it shows now, not the row it was created for.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener!= null)
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());

            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultAdapter.MyViewHolder holder, int position) {
        PoiInfo poiInfo = data.get(position);
        holder.tvName.setText(poiInfo.getPoiName());
        // Appending an empty string turns the address into a String, so a null address shows as
        // the word null.
        holder.tvAddress.setText(poiInfo.getPoiAddress()+"");
        // the last item has no separator line
        if (position == data.size()-1){
            holder.tvLine.setVisibility(View.GONE);
        } else {
            // Both branches set visibility because holders are reused. Without this branch, a
            // holder hidden as the last row would keep its line hidden when it is rebound to a
            // middle row.
            holder.tvLine.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Receives the adapter position of the tapped row, which is also its index in data.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvName;
        private final TextView tvAddress;
        private final TextView tvLine;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvAddress = view.findViewById(R.id.tv_address);
            tvLine = view.findViewById(R.id.tv_line);

        }
    }
}
