/*
 * Lists fences by name in a RecyclerView. Every row gets an orange navigation icon except the
 * last, which gets a gray one. The caller's list is used by reference, and row clicks are reported
 * by position to an optional listener.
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
import cn.elravan.happyfarm.ui.activity.device.bean.EceltronicFenceListBean;

import java.util.List;

/**
 * Description: 围栏链表adapter
 */

public class FenceListAdapter extends RecyclerView.Adapter<FenceListAdapter.MyViewHolder> {

    private Context context;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    private final LayoutInflater layoutInflater;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<EceltronicFenceListBean.Data.FenceList> data;

    public FenceListAdapter(Context context, List<EceltronicFenceListBean.Data.FenceList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public FenceListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_fence_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        // The position is read at click time, so a moved row reports its new index, and an unbound
        // holder reports -1.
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
        EceltronicFenceListBean.Data.FenceList fenceLists = data.get(position);

        holder.tvFenceName.setText(fenceLists.getName());
        // The last row is chosen against the list size at bind time. With three fences, rows 0 and
        // 1 get orange and row 2 gets gray. A row bound before the size changed keeps its old icon
        // until it is bound again.
        if (position == data.size() - 1) {
            holder.ivNaviIcon.setImageResource(R.drawable.ic_navi_gray);
        } else {
            holder.ivNaviIcon.setImageResource(R.drawable.ic_navi_orange);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvFenceName;
        private final ImageView ivNaviIcon;

        public MyViewHolder(View viewHolder) {
            super(viewHolder);
            tvFenceName = viewHolder.findViewById(R.id.tv_fence_name);
            ivNaviIcon = viewHolder.findViewById(R.id.iv_navi_icon);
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
