/*
 * Shows a list of MineTitleBean items in a RecyclerView, one image per row, and reports row taps
 * to a single listener. The constructor keeps the caller's list and builds an inflater.
 * onCreateViewHolder inflates each row and attaches a click handler once per holder.
 * onBindViewHolder then sets that row's image from the bean. Because the click handler reads the
 * listener field at tap time, the listener may be set before or after rows exist.
 */
package cn.elravan.happyfarm.ui.fragment.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.mine.bean.MineTitleBean;

import java.util.List;

public class MineTitleAdapter extends RecyclerView.Adapter<MineTitleAdapter.MyViewHolder> {

    private static final String TAG = "HomeMsgAdapter";
    /**
     * The context is stored next to the inflater that the constructor builds from it.
     */
    private Context context;

    private final LayoutInflater layoutInflater;
    private OnTitleItemClickListener onTitleItemClickListener;
    /**
     * The caller's list is stored by reference, not copied, so after changing it the caller must
     * notify this adapter.
     */
    private List<MineTitleBean> data;

    // 定义静态内部类ViewHolder，继承RecyclerView.ViewHolder
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivMineTitle;

        public MyViewHolder(View view) {
            super(view);
            ivMineTitle = view.findViewById(R.id.iv_mine_title);
        }
    }

    /*
     * 构造方法
     */
    public MineTitleAdapter(Context context, List<MineTitleBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    //在这里定义点击事件
    @NonNull
    @Override
    public MineTitleAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获得ViewHolder
        View view = layoutInflater.inflate(R.layout.item_mine_title_list, parent, false);
        MineTitleAdapter.MyViewHolder viewHolder = new MineTitleAdapter.MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleItemClickListener != null) {
                    // The position is read at tap time rather than captured here, because one
                    // holder is reused for many rows. While an update is pending it can be
                    // RecyclerView.NO_POSITION (-1), and that value reaches the listener as is.
                    onTitleItemClickListener.onTitleItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MineTitleAdapter.MyViewHolder holder, int position) {
        //获得对应的数据并显示
        MineTitleBean bean = data.get(position);
        // getRes() is used directly as a drawable resource id.
        holder.ivMineTitle.setImageResource(bean.getRes());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be built before any data exists.
        return data == null ? 0 : data.size();  // 三目运算符
    }

    /*
     * 定义一个点击事件接口
     */
    public interface OnTitleItemClickListener {

        void onTitleItemClick(int position);
    }

    public void setOnRecyclerviewItemClickListener(MineTitleAdapter.OnTitleItemClickListener onTitleItemClickListener) {
        this.onTitleItemClickListener = onTitleItemClickListener;
    }
}
