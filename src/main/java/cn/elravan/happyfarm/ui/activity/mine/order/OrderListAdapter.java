/*
 * RecyclerView adapter that shows each order with its name, image, status text and creation time
 * from a list it does not copy. The view holder caches the row views, and a row tap is reported by
 * adapter position to a single listener set by the activity.
 */
package cn.elravan.happyfarm.ui.activity.mine.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {


    private final LayoutInflater layoutInflater;
    /**
     * The caller's list reference is kept rather than copied, so when the activity clears or
     * refills its list the rows change with it.
     */
    private List<PaymentListBean.Data.PaymentList> data;
    private Context context;

    public OrderListAdapter(Context context, List<PaymentListBean.Data.PaymentList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    //将布局 转换成 View对象  并将view封装到viewholder中
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // the row itself.
        View globalSearchItemView = layoutInflater.inflate(R.layout.item_order_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(globalSearchItemView);
        // The listener is added once per holder, and the position is read at click time so
        // recycled holders report their current row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The bound position may be -1 once the row is gone, so the receiver must
                    // check bounds.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, so it is within the
        // list.
        PaymentListBean.Data.PaymentList paymentList = data.get(position);
        holder.tvGoodsName.setText(paymentList.getName());
        // Loads the order image into the icon, passing the default course drawable to the loader.
        GlideUtils.loadAvatarImageUrl(paymentList.getImg(), holder.ivGoodsIcon, R.drawable.ic_course_default);

        String orderStatus = "";
        // Codes 1 to 6 map to pending use, used, expired, awaiting shipment, awaiting receipt and
        // completed; any other code leaves the status blank.
        switch (paymentList.getUse_status()) {
            case 1:
                orderStatus = "待使用";
                break;
            case 2:
                orderStatus = "已使用";
                break;
            case 3:
                orderStatus = "已过期";
                break;
            case 4:
                orderStatus = "待发货";
                break;
            case 5:
                orderStatus = "待收货";
                break;
            case 6:
                orderStatus = "订单完成";
                break;
        }
        holder.tvOrderStatus.setText(orderStatus);

        // For example, a create time of 2 hours ago shows as "2 hours ago  下单", with two spaces
        // before the order label.
        holder.tvCreateTime.setText(paymentList.getCreate_time() + "  下单");
    }


    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return (data == null) ? 0 : data.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Only one listener is kept, and setting another replaces it; while it is null, row taps are
     * ignored.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;


    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvGoodsName;
        private final TextView tvOrderStatus;
        private final TextView tvCreateTime;
        private final ImageView ivGoodsIcon;

        /**
         * Looks up each child view once when the holder is created, so binding does not search the
         * layout again.
         */
        public MyViewHolder(View view) {
            super(view);
            tvGoodsName = view.findViewById(R.id.tv_goods_name);
            tvOrderStatus = view.findViewById(R.id.tv_order_status);
            tvCreateTime = view.findViewById(R.id.tv_create_time);
            ivGoodsIcon = view.findViewById(R.id.iv_goods_icon);

        }

    }

}
