package cn.elravan.happyfarm.ui.fragment.schoolyard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.BlockList;

import java.util.List;

/**
 * Grid of campus blocks. The icon is chosen by an exact match on the block name, and the red dot
 * follows is_campus. Clicks report the adapter position.
 */
public class HomeBlockAdapter extends RecyclerView.Adapter<HomeBlockAdapter.MyViewHolder> {
    private static final String TAG = "HomeMsgAdapter";

    //要显示的数据集合，想要显示到RecyclerView中的数据（可替换成list集合）
    private List<BlockList> data;
    //上下文对象，通过构造方法获取
    private Context context;
    private final LayoutInflater layoutInflater;
    private OnHomeBlockClickListener onHomeBlockClickListener;

    //接收上面传来的数据集合和上下文对象
    public HomeBlockAdapter(Context context, List<BlockList> data) {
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
        View view = layoutInflater.inflate(R.layout.item_home_block_list, parent, false);

        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onHomeBlockClickListener != null) {
                    // The position is read at click time. It can be RecyclerView.NO_POSITION (-1)
                    // while the item is being removed, and it is passed on unchecked.
                    onHomeBlockClickListener.onHomeBlockItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    //onBindViewHolder(MyViewHolder holder, int position)；这个方法是用来对Item的子控件赋值
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //数据集合与具体的某个子view的position绑定，通过position给holder赋值
        BlockList typeMsg = data.get(position);
        //模块图标
        if(typeMsg.getBlock_name().equals("校园动态")) {
            // Each name must match exactly. A name not in this list sets no image, so a recycled
            // row keeps whatever icon it showed before.
            holder.ivMineTitle.setImageResource(R.drawable.ic_school_dynamic);
        }else if(typeMsg.getBlock_name().equals("教师介绍")) {
            holder.ivMineTitle.setImageResource(R.drawable.ic_school_teacher_introduce);
        }else if(typeMsg.getBlock_name().equals("班级动态")) {
            holder.ivMineTitle.setImageResource(R.drawable.ic_school_class_dynamic);
        }else if(typeMsg.getBlock_name().equals("成绩查询")) {
            holder.ivMineTitle.setImageResource(R.drawable.ic_school_score_query);
        }else if(typeMsg.getBlock_name().equals("健康测评")) {
            holder.ivMineTitle.setImageResource(R.drawable.ic_school_hea_eva);
        }else if(typeMsg.getBlock_name().equals("校内名师课")) {
            holder.ivMineTitle.setImageResource(R.drawable.ic_school_teacher_course);
        }else if(typeMsg.getBlock_name().equals("名师笔记")) {
            holder.ivMineTitle.setImageResource(R.drawable.ic_school_teacher_note);
        }else if(typeMsg.getBlock_name().equals("在线请假")) {
            holder.ivMineTitle.setImageResource(R.drawable.ic_school_leave);
        }else if(typeMsg.getBlock_name().equals("心理测评")) {
            holder.ivMineTitle.setImageResource(R.drawable.ic_school_psy_eva);
        }else if(typeMsg.getBlock_name().equals("电子通知书")) {
            holder.ivMineTitle.setImageResource(R.drawable.ic_school_note);
        }else if(typeMsg.getBlock_name().equals("能力测评")) {
            holder.ivMineTitle.setImageResource(R.drawable.ic_school_capability_eva);
        }else if(typeMsg.getBlock_name().equals("陪伴腕表")) {
            holder.ivMineTitle.setImageResource(R.drawable.ic_school_clock);
        }


        //红点显示属性为打开时进行显示
        if(typeMsg.isIs_campus()) {
            // Both branches set visibility because holders are recycled. Otherwise a dot from an
            // earlier row could remain.
            holder.viewUnreadShow1.setVisibility(View.VISIBLE);
        }else {
            holder.viewUnreadShow1.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called against it.
        return data == null ? 0 : data.size();
    }

    //MyViewHolder是自定义的ViewHolder类代表的是每一个子项Item
    //这里定义自己的知道的ViewHolder类时需要继承RecyclerView中的ViewHolder
    //就是MyViewHolder（）extends RecyclerView.ViewHolder
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivMineTitle;
        private final View viewUnreadShow1;

        public MyViewHolder(View itemView) {
            //这里会将RecyclerView中每一个子项的外部布局作为参数
            //传递到自定义的ViewHolder中，自定义的ViewHolder必须得调用super(itemView)方法
            super(itemView);
            ivMineTitle =itemView.findViewById(R.id.iv_home_block);
            viewUnreadShow1 = itemView.findViewById(R.id.view_unread_show1);
        }
    }

    /**
     * 设置item表项的点击监听事件.
     */
    public void setOnRecyclerviewItemClickListener(OnHomeBlockClickListener onRecyclerviewItemClickListener) {
        this.onHomeBlockClickListener = onRecyclerviewItemClickListener;
    }

    /**
     * 自定义监听接口.
     */
    public interface OnHomeBlockClickListener {
        void onHomeBlockItemClick(int position);
    }
}
