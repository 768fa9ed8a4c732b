/*
 * Shows a list of AddressBean entries in a RecyclerView, with one inflated item_address_list row
 * per entry. Each row shows the name, the phone, the combined address, and a check icon that
 * appears only for beans whose isSelect is true. Clicks on the row, long presses on the row and
 * clicks on the edit area are forwarded by adapter position to one optional
 * OnRecyclerviewItemClickListener, which the host sets with setOnRecyclerviewItemClickListener.
 * The list is read straight from the reference passed to the constructor, so the caller owns it
 * and must notify the adapter after changing it.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.adapter;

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
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.AddressBean;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.MyViewHolder> {

    private static final String TAG = "AddressListAdapter";

    private Context context;
    private final LayoutInflater layoutInflater;
    //数据源
    private List<AddressBean> data;
    private int selectPosition;

    //定义接口
    public interface OnRecyclerviewItemClickListener {

        /**
         * Each callback receives the value of getBindingAdapterPosition at the moment of the
         * gesture. That value is RecyclerView.NO_POSITION (-1) if the row was removed or not yet
         * laid out, so implementations should check it before indexing the data list.
         */
        void onEditClick(int position);
        void onItemClick(int position);

        void onItemLongClick(int position);

    }

    //定义监听成员变量
    private OnRecyclerviewItemClickListener onRecyclerviewItemClickListener;

    public AddressListAdapter(Context context, List<AddressBean> data, int position) {
        this.context = context;
        this.data = data;
        this.selectPosition = position;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = layoutInflater.inflate(R.layout.item_address_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);

        
        // Listeners are attached once per created holder rather than on every bind. They read the
        // holder's position and the listener field at click time, so a recycled holder reports its
        // current row, and a listener set after creation still receives events.
        myViewHolder.llAddressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerviewItemClickListener != null) {
                    onRecyclerviewItemClickListener.onEditClick(myViewHolder.getBindingAdapterPosition());
                }
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerviewItemClickListener != null) {
                    onRecyclerviewItemClickListener.onItemClick(myViewHolder.getBindingAdapterPosition());
                }
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onRecyclerviewItemClickListener != null) {
                    onRecyclerviewItemClickListener.onItemLongClick(myViewHolder.getBindingAdapterPosition());
                }
                // Returning true consumes the long press, so releasing the finger does not
                // also deliver onItemClick.
                return true;
            }
        });

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        final AddressBean bean = data.get(position);

        holder.tvAddressee.setText(bean.getName());
        holder.tvPhone.setText(bean.getTel());
        // Region and detail are joined with no separator: region "R" and detail "D" display as
        // "RD".
        holder.tvAddress.setText(bean.getRegion() + bean.getDetail_address());

        holder.ivLiveIcon.setImageResource(R.drawable.ic_duigou1);

        // Both visibility branches are set on every bind because holders are recycled and would
        // otherwise keep the icon state of the row they showed before. INVISIBLE keeps the icon's
        // space, so the row layout does not shift.
        if (bean.isSelect()) {
            holder.ivLiveIcon.setVisibility(View.VISIBLE);
        } else {
            holder.ivLiveIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    public void setOnRecyclerviewItemClickListener(OnRecyclerviewItemClickListener onRecyclerviewItemClickListener) {
        this.onRecyclerviewItemClickListener = onRecyclerviewItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvAddressee;
        private final TextView tvPhone;
        private final TextView tvAddress;
        private final ImageView ivLiveIcon;
        private final ImageView ivAddressEdit;
        private final LinearLayout llAddressEdit;

        public MyViewHolder(View view) {
            super(view);

            tvAddressee = view.findViewById(R.id.tv_addressee);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvAddress = view.findViewById(R.id.tv_address);
            ivLiveIcon = view.findViewById(R.id.iv_live_icon);
            ivAddressEdit = view.findViewById(R.id.iv_address_edit);
            llAddressEdit = view.findViewById(R.id.ll_address_edit);

        }
    }

}
