/*
 * Lets the user choose quantities of product variants for buying now or adding to the cart. Each
 * row shows a variant name, a stock label and its selected count. The plus and minus buttons
 * change select_num on the shared list items and keep a running total, leftSelectCount, which is
 * capped by leftBuyCount and by each variant's stock. After each press the listener gets the
 * position and the whole list is redrawn. The first in-stock row to be bound is preselected with a
 * count of one.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.GoodsDetailBean;
import cn.elravan.happyfarm.utils.ToastUtils;

import java.util.List;

public class GoodsTypeListAdapter extends RecyclerView.Adapter<GoodsTypeListAdapter.MyViewHolder> {

    private static final String TAG = "HomeMsgAdapter";
    private Context context;
    private final LayoutInflater layoutInflater;
    private List<GoodsDetailBean.Data.GoodsTypeList> data;
    private OnLessonItemClickListener onLessonItemClickListener;
    //是否是第一条的标记
    private boolean isFirst = true;
    //商品限购数量
    private int buyLimitCount = 1;
    //商品剩余限购数量
    private int leftBuyCount = 0;
    //选择的商品剩余数量
    private int leftSelectCount = 0;
    //0：立即购买  1：加入购物车
    private int inType = 0;

    /**
     * buyLimitCount appears only in the limit message, while leftBuyCount is the total the plus
     * button enforces across all rows. An inType of 0 shows the stock label and 1 hides it.
     */
    public GoodsTypeListAdapter(Context context, List<GoodsDetailBean.Data.GoodsTypeList> data, int buyLimitCount, int leftBuyCount, int inType) {
        this.context = context;
        this.data = data;
        this.buyLimitCount = buyLimitCount;
        this.leftBuyCount = leftBuyCount;
        this.inType = inType;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_select_goods_type, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // Listeners are attached once per holder and read the current position on each click, so a
        // recycled holder never acts on a stale row.
        viewHolder.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLessonItemClickListener != null) {
                    int adapterPosition = viewHolder.getBindingAdapterPosition();
                    // A holder that is being removed has no position, so the click is dropped and
                    // the listener is not called.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Adding needs room in both the variant's stock and the overall limit.
                    // Example: stock 5, select_num 2, total 3 of 3 gives the limit message. Stock
                    // 5, select_num 5, total 1 of 3 gives the stock message.
                    if (data.get(adapterPosition).getSelect_num() < data.get(adapterPosition).getStock_number() && leftSelectCount < leftBuyCount) {
                        data.get(adapterPosition).setSelect_num(data.get(adapterPosition).getSelect_num() + 1);
                        leftSelectCount++;
                    } else if (data.get(adapterPosition).getStock_number() == 0) {
                        ToastUtils.getInstance().showShortToast(context, "商品已缺货");
                    } else if (leftSelectCount >= leftBuyCount) {
                        ToastUtils.getInstance().showShortToast(context, "该商品仅限购" + buyLimitCount + "件");
                    } else {
                        Log.e("sunnn", "leftSelectCount = " + leftSelectCount);
                        ToastUtils.getInstance().showShortToast(context, "已超过库存数量");
                    }
                    // The listener is called whether or not the count changed.
                    onLessonItemClickListener.onNumAddClick(viewHolder.getBindingAdapterPosition());
                    notifyDataSetChanged();
                }
            }
        });
        viewHolder.llReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLessonItemClickListener != null) {
                    int adapterPosition = viewHolder.getBindingAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Lowering a row's count also lowers leftSelectCount, which frees room under
                    // leftBuyCount for other variants.
                    if (data.get(adapterPosition).getSelect_num() > 0) {
                        data.get(adapterPosition).setSelect_num(data.get(adapterPosition).getSelect_num() - 1);
                        leftSelectCount--;
                    } else {
                        ToastUtils.getInstance().showShortToast(context, "商品数量不能小于0");
                    }
                    onLessonItemClickListener.onNumReduceClick(viewHolder.getBindingAdapterPosition());
                    notifyDataSetChanged();
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        GoodsDetailBean.Data.GoodsTypeList item = data.get(position);
        holder.tvGoodsType.setText(item.getName());
        // Any inType other than 0 or 1 leaves the label's visibility as the recycled view had it.
        if (inType == 0) {
            holder.tvGoodsStatus.setVisibility(View.VISIBLE);
        } else if(inType == 1){
            //0：立即购买  1：加入购物车   加入购物车隐藏 是否有货 标记
            holder.tvGoodsStatus.setVisibility(View.GONE);
        }
        if (item.getStock_number() == 0) {
            holder.tvGoodsStatus.setText("缺货");
        } else if (item.getStock_number() > 0) {
            holder.tvGoodsStatus.setText("有货");

            // isFirst is cleared on the first in-stock bind, so the preselect happens once per
            // adapter and later rebinds keep the user's counts.
            if (isFirst) {
                isFirst = false;
                item.setSelect_num(1);
                data.get(position).setSelect_num(1);
                leftSelectCount = 1;
            }
        }
        holder.tvGoodsNum.setText(item.getSelect_num() + "");
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Both callbacks run after select_num has been updated, so the listener reads the new count
     * from the shared list.
     */
    public interface OnLessonItemClickListener {
        void onNumReduceClick(int position);

        void onNumAddClick(int position);
    }

    public void setOnLessonItemClickListener(OnLessonItemClickListener onLessonItemClickListener) {
        this.onLessonItemClickListener = onLessonItemClickListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llReduce;
        private final LinearLayout llAdd;
        private final TextView tvGoodsType;
        private final TextView tvGoodsStatus;
        private final TextView tvGoodsNum;

        public MyViewHolder(View view) {
            super(view);
            llReduce = (LinearLayout) view.findViewById(R.id.ll_reduce);
            llAdd = (LinearLayout) view.findViewById(R.id.ll_add);
            tvGoodsType = (TextView) view.findViewById(R.id.tv_goods_type);
            tvGoodsStatus = (TextView) view.findViewById(R.id.tv_goods_status);
            tvGoodsNum = (TextView) view.findViewById(R.id.tv_goods_num);
        }
    }

}
