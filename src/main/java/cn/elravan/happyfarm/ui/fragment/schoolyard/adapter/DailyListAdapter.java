/*
 * RecyclerView adapter that lists DailyCourse names, one item_daily_list row per entry. Row taps
 * are reported through OnDailyItemClickListener as the row's adapter position. The list given to
 * the constructor is kept by reference, so after changing it the caller must call the adapter's
 * notify methods.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.DailyCourse;

import java.util.List;

public class DailyListAdapter extends RecyclerView.Adapter<DailyListAdapter.MyViewHolder> {
    private static final String TAG = "HomeMsgAdapter";

    //要显示的数据集合，想要显示到RecyclerView中的数据（可替换成list集合）
    private List<DailyCourse> data;
    //上下文对象，通过构造方法获取
    private Context context;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater layoutInflater;
    /**
     * Stays null until setOnRecyclerviewItemClickListener is called, and taps are dropped while it
     * is null.
     */
    private OnDailyItemClickListener onDailyItemClickListener;

    //接收上面传来的数据集合和上下文对象
    public DailyListAdapter(Context context, List<DailyCourse> data) {
        this.context = context;
        this.data = data;
        //通过LayoutInflater的from(context)方法
        //通过上下文对象，得到LayoutInflater对象
        layoutInflater = LayoutInflater.from(context);
    }

    //onCreateViewHolder(ViewGroup parent, int viewType)是对ViewHolder和item进行绑定的方法；
    //这个方法是用来填充RecyclerView的“每一个子项”的布局，创建自定义ViewHolder类代表每一个子项的Item
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //这里填充RecyclerView中每一个子项的外部布局
        View view = layoutInflater.inflate(R.layout.item_daily_list, parent, false);

        MyViewHolder viewHolder = new MyViewHolder(view);
        // The listener is attached once per holder rather than on every bind. It reads the
        // position at click time, so a recycled holder reports the row it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDailyItemClickListener != null) {
                    // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) while a
                    // row is being removed. The listener receives that value as is, so it must
                    // range-check the position before indexing the list.
                    onDailyItemClickListener.onDailyItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    //onBindViewHolder(MyViewHolder holder, int position)；这个方法是用来对Item的子控件赋值
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //数据集合与具体的某个子view的position绑定，通过position给holder赋值
        DailyCourse typeMsg = data.get(position);
        holder.tvDailyName.setText(typeMsg.getName());
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows, so onBindViewHolder is never called and never reads the
        // null list.
        return data == null ? 0 : data.size();
    }

    //MyViewHolder是自定义的ViewHolder类代表的是每一个子项Item
    //这里定义自己的知道的ViewHolder类时需要继承RecyclerView中的ViewHolder
    //就是MyViewHolder（）extends RecyclerView.ViewHolder
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDailyName;

        public MyViewHolder(View itemView) {
            //这里会将RecyclerView中每一个子项的外部布局作为参数
            //传递到自定义的ViewHolder中，自定义的ViewHolder必须得调用super(itemView)方法
            super(itemView);
            tvDailyName =itemView.findViewById(R.id.tv_daily_name);
        }
    }

    /**
     * 设置item表项的点击监听事件.
     */
    public void setOnRecyclerviewItemClickListener(OnDailyItemClickListener onRecyclerviewItemClickListener) {
        this.onDailyItemClickListener = onRecyclerviewItemClickListener;
    }

    /**
     * 自定义监听接口.
     */
    public interface OnDailyItemClickListener {
        void onDailyItemClick(int position);
    }
}
