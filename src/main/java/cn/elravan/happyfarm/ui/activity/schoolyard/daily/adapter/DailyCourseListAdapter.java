/*
 * Shows a list of LessonList items as rows of item_daily_course_list, with serial number, name,
 * period text and learn count, and colours the selected lesson differently. The list is held by
 * reference and read on each bind, so changes to it show only after the adapter is notified. Row
 * clicks go to an optional OnRecyclerviewItemClickListener with the row's current adapter
 * position.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.daily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LessonList;
import cn.elravan.happyfarm.utils.MyUtils;

import java.util.List;

/**
 * 每日课程列表
 */
public class DailyCourseListAdapter
        extends RecyclerView.Adapter<DailyCourseListAdapter.MyViewHolder> {

    private static final String TAG = "HomeMsgAdapter";

    /**
     * Built once from the constructor's context and reused for every row.
     */
    private final LayoutInflater layoutInflater;

    private Context context;
    //数据
    private List<LessonList> data;

    public DailyCourseListAdapter(Context context, List<LessonList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_daily_course_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);

        //给每个item设置点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time, so it can be set after rows exist; with
                // none set, clicks do nothing.
                if (onRecyclerviewItemClickListener != null) {
                    //自定义点击监听器
                    onRecyclerviewItemClickListener.onCourseViewClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LessonList course = data.get(position);
        // Concatenating with an empty string hands setText text instead of a number.
        holder.tvSerialNum.setText("" + course.getIndex());
        holder.tvCourseName.setText(course.getName());
        holder.tvPeriod.setVisibility(View.GONE);
        holder.tvPeriod.setText(MyUtils.secondToMinute(course.getPeriod()));
        // Example: a learn count of 12 shows as 12次学习.
        holder.tvCountNum.setText(course.getLearn_count() + "次学习");
        holder.ivCheck.setVisibility(View.GONE);
        // Both branches set every colour and the icon, because a recycled holder still carries the
        // previous row's styling.
        if (course.isSelected()) {
            holder.tvSerialNum.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
            holder.tvCourseName.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
            holder.tvPeriod.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
            holder.tvCountNum.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
            holder.ivCheck.setImageResource(R.drawable.ic_clock_checked);
        } else {
            holder.tvSerialNum.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.tvCourseName.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.tvPeriod.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
            holder.tvCountNum.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
            holder.ivCheck.setImageResource(R.drawable.ic_clock_unchecked);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind happens and data.get is never reached.
        return data == null ? 0 : data.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvSerialNum;
        private final TextView tvCourseName;
        private final TextView tvPeriod;
        private final TextView tvCountNum;
        private final ImageView ivCheck;
        private final LinearLayout llPhotoView;

        /**
         * Looks up each child view once, so binds avoid repeated findViewById calls.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tvSerialNum = itemView.findViewById(R.id.tv_serial_num);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            tvPeriod = itemView.findViewById(R.id.tv_period);
            tvCountNum = itemView.findViewById(R.id.tv_count_num);
            ivCheck = itemView.findViewById(R.id.iv_check);
            llPhotoView = itemView.findViewById(R.id.ll_photo_view);
        }
    }


    //自定义点击监听器
    private OnRecyclerviewItemClickListener onRecyclerviewItemClickListener;

    /**
     * Replaces any previous listener; passing null turns clicks off.
     */
    public void setOnRecyclerviewItemClickListener(OnRecyclerviewItemClickListener onRecyclerviewItemClickListener) {
        this.onRecyclerviewItemClickListener = onRecyclerviewItemClickListener;
    }

    /**
     * 自定义recyclerview的item点击事件
     */
    public interface OnRecyclerviewItemClickListener {
        /**
         * recyclerview的item点击事件
         *
         * @param position item位置
         */
        void onCourseViewClick(int position);
    }

}
