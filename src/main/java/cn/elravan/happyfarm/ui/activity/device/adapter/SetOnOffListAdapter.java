/*
 * Lists SetOnOffBean time groups in a RecyclerView. Each row shows a numbered title, an on time,
 * an off time and a switch tied to the bean's is_off flag. Taps on the on-time and off-time areas
 * go to the registered listener as positions, while the switch writes its state straight into the
 * shared bean list and redraws every row. The isSelect flag links binding and the switch:
 * onBindViewHolder clears it around setChecked, so setting the switch from data is not taken as a
 * user change.
 */
package cn.elravan.happyfarm.ui.activity.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.device.bean.SetOnOffBean;

import java.util.List;

public class SetOnOffListAdapter extends RecyclerView.Adapter<SetOnOffListAdapter.MyViewHolder> {

    private Context context;
    private List<SetOnOffBean> data;
    private final LayoutInflater layoutInflater;
    private SetOnOffListAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    /**
     * True except during the setChecked call in onBindViewHolder; the switch listener writes to
     * data only while it is true.
     */
    private boolean isSelect = true;

    public SetOnOffListAdapter(Context context, List<SetOnOffBean> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SetOnOffListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = layoutInflater.inflate(R.layout.item_set_time_list,parent,false);
        final SetOnOffListAdapter.MyViewHolder viewHolder = new SetOnOffListAdapter.MyViewHolder(view);
        // Each area listener is attached once per holder and reads the position at tap time, so a
        // recycled row reports its current position.
        viewHolder.llOpenTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener!= null)
                    onRecyclerViewItemClickListener.onItemOnTimeClick(viewHolder.getBindingAdapterPosition());

            }
        });
        viewHolder.llCloseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener!= null)
                    onRecyclerViewItemClickListener.onItemOffTimeClick(viewHolder.getBindingAdapterPosition());


            }
        });

        viewHolder.swTimeSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A toggle is written back only when a listener is registered and no bind is
                // running. With no listener set, the switch still moves but the bean keeps its old
                // value.
                if (onRecyclerViewItemClickListener!= null&&isSelect){
                    data.get(viewHolder.getBindingAdapterPosition()).setIs_off(isChecked);
                    notifyDataSetChanged();
                    isSelect = true;

                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SetOnOffListAdapter.MyViewHolder holder, int position) {
        SetOnOffBean bean = data.get(position);
        // The title is a fixed label followed by order_id; for example, order_id 2 ends the title
        // with 2.
        holder.tvTimeName.setText("自定义禁用时间组"+bean.getOrder_id());
        holder.tvOpenTime.setText(bean.getOn_time());
        holder.tvCloseTime.setText(bean.getOff_time());
        // setChecked fires the checked-change listener when the state changes. Clearing the flag
        // here makes that listener skip writing the same value back and skip calling
        // notifyDataSetChanged from inside a bind.
        isSelect = false;
        holder.swTimeSet.setChecked(bean.isIs_off());
        isSelect = true;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvTimeName;
        private final TextView tvOpenTime;
        private final TextView tvCloseTime;
        private final SwitchCompat swTimeSet;
        private final LinearLayout llOpenTime;
        private final LinearLayout llCloseTime;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvTimeName = view.findViewById(R.id.tv_time_name);
            tvOpenTime = view.findViewById(R.id.tv_open_time);
            tvCloseTime = view.findViewById(R.id.tv_close_time);
            swTimeSet = view.findViewById(R.id.sw_time_set);
            llOpenTime = view.findViewById(R.id.ll_open_time);
            llCloseTime = view.findViewById(R.id.ll_close_time);

        }
    }


    /**
     * Each callback gets the adapter position of the row whose on-time or off-time area was
     * tapped.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemOnTimeClick(int position);

        void onItemOffTimeClick(int position);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }
}
