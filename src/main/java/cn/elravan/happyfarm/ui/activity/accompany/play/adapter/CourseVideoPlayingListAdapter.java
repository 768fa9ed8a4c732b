/*
 * Binds a list of LessonList items into item_class_view_list rows, showing each lesson's own
 * index, its name, its period in whole minutes and its watch count. The row whose item reports
 * selected is drawn in the highlight colour with a selected clock icon. Row clicks become adapter
 * positions for an optional listener that the owner sets after construction. The list is kept by
 * reference, so the caller changes items or selection flags itself and then notifies the adapter
 * to redraw.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LessonList;

import java.util.List;

public class CourseVideoPlayingListAdapter extends RecyclerView.Adapter<CourseVideoPlayingListAdapter.MyViewHolder> {

    private Context context;
    private final LayoutInflater layoutInflater;
    private List<LessonList> data;
    private final int selectedColor;
    private final int unSelectedColor;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    /**
     * Both colours are read once here and reused on every bind. The data list may be null, and
     * getItemCount then reports zero rows.
     */
    public CourseVideoPlayingListAdapter(Context context, List<LessonList> data) {
        this.context = context;
        this.data = data;
        selectedColor = context.getResources().getColor(R.color.color_FFBC42);
        unSelectedColor = context.getResources().getColor(R.color.color_333333);
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_class_view_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // One click listener is attached per created holder. The position is read at click time
        // rather than captured now, because a recycled holder is later rebound to other rows. A
        // click made while no listener is set does nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onRecyclerViewItemClickListener) {
                    // The listener receives whatever getBindingAdapterPosition reports, which is
                    // RecyclerView.NO_POSITION if the holder is no longer bound.
                    onRecyclerViewItemClickListener.onClassItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override

    public void onBindViewHolder(MyViewHolder holder, int position) {
        LessonList lessonList = data.get(position);
        holder.tvClassIndex.setText(lessonList.getIndex() + "");
        holder.tvClassName.setText(lessonList.getName());
        // Integer division drops the remainder, so a period of 150 shows 2 and any value under 60
        // shows 0. The labels appended mean minutes and number of viewers.
        holder.tvClassTime.setText((lessonList.getPeriod() / 60) + "分钟   " + lessonList.getWatch_count() + "人观看");
        // Both branches set the icon state and all three text colours because holders are reused.
        // If only the selected case set them, a recycled row would keep the old highlight.
        if (lessonList.isSelected()) {
            holder.ivClockShow.setSelected(true);
            holder.tvClassIndex.setTextColor(selectedColor);
            holder.tvClassName.setTextColor(selectedColor);
            holder.tvClassTime.setTextColor(selectedColor);
        } else {
            holder.ivClockShow.setSelected(false);
            holder.tvClassIndex.setTextColor(unSelectedColor);
            holder.tvClassName.setTextColor(unSelectedColor);
            holder.tvClassTime.setTextColor(unSelectedColor);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return null == data ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvClassIndex;
        private final TextView tvClassName;
        private final ImageView ivClockShow;
        private final TextView tvClassTime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvClassIndex = (TextView) itemView.findViewById(R.id.tv_class_index);
            tvClassName = (TextView) itemView.findViewById(R.id.tv_class_name);
            ivClockShow = (ImageView) itemView.findViewById(R.id.iv_clock_show);
            tvClassTime = (TextView) itemView.findViewById(R.id.tv_class_time);

        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnRecyclerViewItemClickListener {
        void onClassItemClick(int position);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }
}
