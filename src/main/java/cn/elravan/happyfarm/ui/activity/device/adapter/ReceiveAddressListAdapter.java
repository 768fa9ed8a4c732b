/*
 * Displays receiving-point addresses in a RecyclerView, each with a consultation phone line, from
 * a caller-owned list kept by reference. Rows are display-only and have no click handling.
 */
package cn.elravan.happyfarm.ui.activity.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceReceiveBean;

import java.util.List;

/**
 * Description: 接收点地址链表adapter
 */

public class ReceiveAddressListAdapter extends RecyclerView.Adapter<ReceiveAddressListAdapter.MyViewHolder> {

    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<DeviceReceiveBean.Data.AddressList> data;

    public ReceiveAddressListAdapter(Context context, List<DeviceReceiveBean.Data.AddressList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_receive_address, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DeviceReceiveBean.Data.AddressList addressList = data.get(position);

        // Concatenating with "" yields a String even for a null address, which then shows as the
        // text null.
        holder.tvReceiveAddress.setText("" + addressList.getAddress());
        // The phone number follows a fixed label, and a null number likewise shows as null after
        // it.
        holder.tvHotline.setText("咨询联系：" + addressList.getTel());

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvReceiveAddress;
        private final TextView tvHotline;

        public MyViewHolder(View viewHolder) {
            super(viewHolder);
            tvReceiveAddress = viewHolder.findViewById(R.id.tv_receive_address);
            tvHotline = viewHolder.findViewById(R.id.tv_hotline);
        }
    }

}
