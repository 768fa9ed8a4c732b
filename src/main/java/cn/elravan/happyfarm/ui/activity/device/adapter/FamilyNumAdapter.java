/*
 * Shows family contacts in a RecyclerView, one row per AddressBooks entry with its name and phone
 * number. The list given to the constructor is kept by reference, so the owner changes it and then
 * notifies the adapter. Row clicks report the row's current position to one optional listener.
 */
package cn.elravan.happyfarm.ui.activity.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.device.bean.FamilyNumBean;

import java.util.List;

/**
 * Description: 亲情号码链表adapter
 */

public class FamilyNumAdapter extends RecyclerView.Adapter<FamilyNumAdapter.MyViewHolder> {

    private Context context;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private final LayoutInflater layoutInflater;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder never reads it.
     */
    private List<FamilyNumBean.Data.AddressBooks> data;

    public FamilyNumAdapter(Context context, List<FamilyNumBean.Data.AddressBooks> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public FamilyNumAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_family_num_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        // The listener is attached once per holder and reads the position at click time, so it
        // stays correct after rows move. A holder that is no longer bound reports
        // RecyclerView.NO_POSITION (-1), which the receiver must handle.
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
        FamilyNumBean.Data.AddressBooks addressBooks = data.get(position);

        holder.tvRelativeName.setText(addressBooks.getName());
        holder.tvRelativePhone.setText(addressBooks.getPhone_num());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvRelativeName;
        private final TextView tvRelativePhone;
        private final ImageView ivRelativeAvatar;

        public MyViewHolder(View viewHolder) {
            super(viewHolder);
            tvRelativeName = viewHolder.findViewById(R.id.tv_relative_name);
            tvRelativePhone = viewHolder.findViewById(R.id.tv_relative_phone);
            ivRelativeAvatar = viewHolder.findViewById(R.id.iv_relative_avatar);
        }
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
