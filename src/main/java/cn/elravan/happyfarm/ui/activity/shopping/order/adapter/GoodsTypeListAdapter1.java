/*
 * RecyclerView adapter that lists the goods types, each with + and - buttons that change that
 * type's select_num. Each type is limited by its stock_number. All rows also share one quota:
 * leftSelectCount, the running total across rows, may only grow while it is below leftBuyCount.
 * After every press the adapter reports the running total to its listener and redraws all rows
 * from the changed beans. The bean objects in the list are changed in place, so the caller's list
 * shows the new counts.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.GoodsDetailBean;
import cn.elravan.happyfarm.utils.ToastUtils;

import java.util.List;

public class GoodsTypeListAdapter1 extends RecyclerView.Adapter<GoodsTypeListAdapter1.MyViewHolder> {

    private static final String TAG = "HomeMsgAdapter";
    // 数据列表
    private List<GoodsDetailBean.Data.GoodsTypeList> data;
    // 上下文
    private Context context;
    private final LayoutInflater layoutInflater;
    // 监听事件
    private OnLessonItemClickListener onLessonItemClickListener;
    // 是否是第一次进入
    private boolean isFirst = true;
    // 可限制购买的个数
    private int buyLimitCount = 1;
    // 剩余可购的商品数量
    private int leftBuyCount = 0;
    // 已选择的商品数量
    private int leftSelectCount = 0;

    /**
     * leftSelectCount is the starting total that the buttons raise and lower. leftBuyCount caps
     * that total. buyLimitCount is only used in the quota toast text.
     */
    public GoodsTypeListAdapter1(Context context, List<GoodsDetailBean.Data.GoodsTypeList> data, int buyLimitCount, int leftBuyCount, int leftSelectCount) {
        this.context = context;
        this.data = data;
        this.buyLimitCount = buyLimitCount;
        this.leftBuyCount = leftBuyCount;
        this.leftSelectCount = leftSelectCount;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public GoodsTypeListAdapter1.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_select_goods_type, parent, false);
        final GoodsTypeListAdapter1.MyViewHolder viewHolder = new GoodsTypeListAdapter1.MyViewHolder(view);
        viewHolder.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a press does nothing at all, and no count changes.
                if (onLessonItemClickListener != null) {
                    int position = viewHolder.getBindingAdapterPosition();
                    // The position is NO_POSITION while the holder is detached or waiting for a
                    // layout. Returning early avoids calling data.get(-1).
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // 小于库存，并且小于限购数量
                    if (data.get(position).getSelect_num() < data.get(position).getStock_number() && leftSelectCount < leftBuyCount) {
                        data.get(position).setSelect_num(data.get(position).getSelect_num() + 1);
                        leftSelectCount++;
                    }  else if (data.get(position).getStock_number() == 0) {  // 判断库存为0
                        ToastUtils.getInstance().showShortToast(context, "商品已缺货");
                    } else if (leftSelectCount >= leftBuyCount) {
                        ToastUtils.getInstance().showShortToast(context, "该商品仅限购" + buyLimitCount + "件");
                    } else {
                        Log.e("farmdev", "leftSelectCount = " + leftSelectCount);
                        ToastUtils.getInstance().showShortToast(context, "已超过库存数量");
                    }

                    // The listener is called even when nothing changed; it then gets the unchanged
                    // total.
                    onLessonItemClickListener.onSelectNumClick(leftSelectCount);
                    // Every row is redrawn, although only one bean changed.
                    notifyDataSetChanged();
                }
            }
        });
        viewHolder.llReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLessonItemClickListener != null) {
                    int position = viewHolder.getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // 避免减少到0以下
                    if (data.get(position).getSelect_num() > 0) {
                        data.get(position).setSelect_num(data.get(position).getSelect_num() - 1);
                        leftSelectCount--;
                    } else {
                        ToastUtils.getInstance().showShortToast(context, "商品数量不能小于0");
                    }

                    onLessonItemClickListener.onSelectNumClick(leftSelectCount);
                    notifyDataSetChanged();
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsTypeListAdapter1.MyViewHolder holder, int position) {
        GoodsDetailBean.Data.GoodsTypeList item = data.get(position);
        // 设置商品分类名称
        holder.tvGoodsType.setText(item.getName());
        // 隐藏商品状态
        holder.tvGoodsStatus.setVisibility(View.GONE);
        // 设置商品数量
        holder.tvGoodsNum.setText(""+item.getSelect_num());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llReduce;
        private final LinearLayout llAdd;
        private final TextView tvGoodsType;
        private final TextView tvGoodsStatus;
        private final TextView tvGoodsNum;

        public MyViewHolder(@NonNull View view) {
            super(view);
            llReduce = view.findViewById(R.id.ll_reduce);
            llAdd = view.findViewById(R.id.ll_add);
            tvGoodsType = view.findViewById(R.id.tv_goods_type);
            tvGoodsStatus = view.findViewById(R.id.tv_goods_status);
            tvGoodsNum = view.findViewById(R.id.tv_goods_num);
        }
    }

    public void setOnLessonItemClickListener(OnLessonItemClickListener onLessonItemClickListener) {
        this.onLessonItemClickListener = onLessonItemClickListener;
    }

    public interface OnLessonItemClickListener {
        /**
         * Receives the new running total across all rows, not the count of the row that was
         * pressed.
         */
        void onSelectNumClick(int leftSelectCount);
    }
}
