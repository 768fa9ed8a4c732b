/*
 * Feeds a RecyclerView of shop goods. Each ShopList item is bound to a card that shows its name,
 * its image, the discounted price split into integer and cent parts, the point cost and the
 * struck-through original price. The list is held by reference and can be replaced with
 * setShoppingData. Row taps go to an optional listener as adapter positions.
 */
package cn.elravan.happyfarm.ui.fragment.shopping.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.shopping.bean.ShopList;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class ShoppingListAdapter extends RecyclerView.Adapter<ShoppingListAdapter.MyViewHolder> {
    private Context context;
    private final LayoutInflater layoutInflater;
    private List<ShopList> data;

    public ShoppingListAdapter(Context context, List<ShopList> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference and does not call any notify method, so the caller must refresh the
     * adapter for the new rows to appear.
     */
    public void setShoppingData(List<ShopList> data){
        this.data=data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_shopping_goods_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        // The listener is read at click time, so it can be set after holders exist.
        // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is being
        // removed.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onGoodsItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ShopList dataBean = data.get(position);
        holder.tvGoodsName.setText(dataBean.getName()); //商品名称
        //商品图片
        GlideUtils.loadAvatarImageUrl(dataBean.getImg(), holder.ivGoodsIcon, R.drawable.ic_course_default);
        //商品价格
        int prices = Math.round(dataBean.getDiscount_price() * 100);
        // The price is rounded to whole cents first, so 12.5 becomes 1250. Integer division then
        // shows "12" here, and the remainder 50 becomes ".50" below. Rounding stops float error
        // such as 12.4999 from being cut down to 1249.
        holder.tvGoodsPrice.setText(prices / 100 + ""); //整数位
        //小数点后1-2位/分
        int pCent = prices % 100;


        // Pads the cents to two digits: 1205 leaves a remainder of 5 and shows ".05", while 1200
        // shows ".00".
        if (pCent == 0) {
            holder.tvGoodsPrice1.setText(".00");
        } else if (pCent < 10) {
            holder.tvGoodsPrice1.setText(".0" + pCent);
        } else {
            holder.tvGoodsPrice1.setText("." + pCent);
        }
        //兑换积分
        holder.tvGoodsPoints.setText(" " + dataBean.getCost_score() + "积分");
        //原价
        holder.tvGoodsOldPrice.setText("￥" + dataBean.getPrice());
        //设置中划线
        holder.tvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Both branches set visibility because holders are recycled. INVISIBLE is used rather than
        // GONE, so a card that cannot be bought keeps its layout height.
        if (dataBean.isIs_can_buy()) {
            holder.tvGoodsOldPrice.setVisibility(View.VISIBLE);
            holder.llGoodsPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvGoodsOldPrice.setVisibility(View.INVISIBLE);
            holder.llGoodsPrice.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws nothing instead of throwing.
        return data == null ? 0 : data.size();
    }

    // ViewHolder
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivGoodsIcon;//商品图片
        private final TextView tvGoodsName;//商品名称
        private final TextView tvGoodsPrice;//整数位
        private final TextView tvGoodsPrice1;//小数点后1-2位/分
        private final TextView tvGoodsPoints;//兑换积分
        private final TextView tvGoodsOldPrice;//原价
        /**
         * Container of the price views, shown or hidden as a whole by the can-buy flag.
         */
        private final LinearLayout llGoodsPrice;

        public MyViewHolder(View view) {
            super(view);
            ivGoodsIcon = view.findViewById(R.id.iv_goods_icon);
            tvGoodsName = view.findViewById(R.id.tv_goods_name);//商品名称
            tvGoodsPrice = view.findViewById(R.id.tv_goods_price);//整数位
            tvGoodsPrice1 = view.findViewById(R.id.tv_goods_price1);//小数点后1-2位/分
            tvGoodsPoints = view.findViewById(R.id.tv_goods_points);//兑换积分
            tvGoodsOldPrice = view.findViewById(R.id.tv_goods_old_price);//原价
            llGoodsPrice = view.findViewById(R.id.ll_goods_price);
        }
    }

    // 自定义点击事件监听接口
    public interface OnRecyclerViewItemClickListener {

        /**
         * Receives the adapter position of the tapped row, looked up at the moment of the click.
         */
        void onGoodsItemClick(int position);
    }

    // 点击事件监听
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    // 设置点击事件监听
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.onRecyclerViewItemClickListener = listener;
    }

}
