/*
 * RecyclerView adapter that shows express tracking entries, each with its status text and time.
 * The row at selectPosition is highlighted with an orange circle and orange text, and its tv_line0
 * view is hidden. Every other row gets a grey circle, dark text and a visible tv_line0. A row
 * click is passed as the row's adapter position to an optional listener. selectPosition is fixed
 * in the constructor and has no setter.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.ExpressDetailBean;

import java.util.List;

public class ExpressListAdapter extends RecyclerView.Adapter<ExpressListAdapter.MyViewHolder> {

    // 列表数据
    private List<ExpressDetailBean.ResultBean.ListBean> data;
    // 上下文
    private Context context;
    private final LayoutInflater layoutInflater;
    // 监听事件
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;
    // 选中的下标
    private int selectPosition;

    /**
     * selectPosition is compared with the bound position, so 0 highlights the first entry. A value
     * outside the list highlights nothing.
     */
    public ExpressListAdapter(Context context, int selectPosition, List<ExpressDetailBean.ResultBean.ListBean> data) {
        this.context = context;
        this.data = data;
        this.selectPosition = selectPosition;
        layoutInflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_express_list, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(view);
        // 点击监听
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                if (onRecyclerViewItemClickListener != null) {
                    // The position is read when the click happens, not when the holder is created,
                    // because RecyclerView reuses one holder for different rows.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ExpressDetailBean.ResultBean.ListBean bean = data.get(position);
        holder.tvAddress.setText(bean.getStatus());
        holder.tvCreateTime.setText(bean.getTime());

        // Both branches set the line visibility, the circle background and both text colours. A
        // recycled holder keeps the previous row's styling, so skipping any of these would leave
        // the old highlight on the wrong row.
        if (position == selectPosition) {
            // INVISIBLE rather than GONE keeps the view's space, so the highlighted row keeps the
            // same layout as the others.
            holder.tvLine0.setVisibility(View.INVISIBLE);

            holder.tvCircle.setBackgroundResource(R.drawable.shape_bg_ffb43e_5dp);

            holder.tvAddress.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
            holder.tvCreateTime.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
        } else {
            holder.tvLine0.setVisibility(View.VISIBLE);

            holder.tvCircle.setBackgroundResource(R.drawable.shape_bg_e8e8e8_22_5dp);

            holder.tvAddress.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.tvCreateTime.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the row's views once per holder so binding does not search the layout again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvLine0;
        private final TextView tvLine1;
        private final TextView tvCircle;
        private final TextView tvAddress;
        private final TextView tvCreateTime;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvLine0 = view.findViewById(R.id.tv_line0);
            tvLine1 = view.findViewById(R.id.tv_line1);
            tvCircle = view.findViewById(R.id.tv_circle);
            tvAddress = view.findViewById(R.id.tv_address);
            tvCreateTime = view.findViewById(R.id.tv_create_time);

        }
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }
}
