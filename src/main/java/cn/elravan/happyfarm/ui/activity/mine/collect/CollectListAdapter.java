/*
 * RecyclerView adapter that shows the user's collected lessons. Each row shows a name, an icon, a
 * line with duration and watch count, and an author line. The adapter reads from the list passed
 * to its constructor and holds that list directly without copying it. The owner must therefore
 * change the list and then notify the adapter. Row clicks are forwarded by position to an optional
 * listener.
 */
package cn.elravan.happyfarm.ui.activity.mine.collect;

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

public class CollectListAdapter extends RecyclerView.Adapter<CollectListAdapter.MyViewHolder> {

    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * This is the caller's list instance, so when the owner clears it and refills it, the change
     * shows up here once the owner calls notifyDataSetChanged.
     */
    private List<CollectLessonBean.Data.LessonList> data;
    /**
     * Optional. When it is null, clicks are ignored.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    public CollectListAdapter(Context context, List<CollectLessonBean.Data.LessonList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_collect_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The listener is attached once per holder, when the holder is created. The position is
        // read only when the click happens, so a recycled holder reports the row it is currently
        // bound to. That position can be RecyclerView.NO_POSITION (-1), so the receiver has to
        // check it.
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
        CollectLessonBean.Data.LessonList lessonList = data.get(position);
        holder.tvName.setText(lessonList.getName());
        // Type 2 rows always use a fixed local icon and show only the watch count. Every other
        // type loads its image from the lesson URL, with a default drawable as the placeholder.
        if (lessonList.getCollect_type() == 2) {//校园日报
            holder.ivClassIcon.setImageResource(R.drawable.ic_daily_icon);
            holder.tvTime.setText(lessonList.getWatch_count() + "人观看");
        } else {
            GlideUtils.loadImageUrl(lessonList.getImg(), holder.ivClassIcon, R.drawable.ic_course_default1);
            // Integer division truncates the period. For example, a period of 150 divided by 60
            // gives 2, so the row shows "2分钟 | " followed by the watch count.
            holder.tvTime.setText(lessonList.getPeriod() / 60 + "分钟 | " + lessonList.getWatch_count() + "人观看");
        }
        holder.tvDescrpition.setText(lessonList.getAuthor() + "  " + lessonList.getAuthor_title());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName, tvDescrpition, tvTime;
        private final ImageView ivClassIcon;

        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvDescrpition = view.findViewById(R.id.tv_descrpition);
            tvTime = view.findViewById(R.id.tv_time);
            ivClassIcon = view.findViewById(R.id.iv_class_icon);
        }

    }

    /**
     * 点击事件的公开方法
     */
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }
}
