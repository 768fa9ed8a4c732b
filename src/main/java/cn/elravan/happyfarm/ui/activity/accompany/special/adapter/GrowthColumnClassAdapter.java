/*
 * Renders lesson cards: the name, an image loaded through GlideUtils, the speaker with a title,
 * and a line with duration and watch count. The click handler is attached once per holder when the
 * holder is created, not on each bind, and it looks up the holder's current position when tapped.
 * The listener field is read at that moment, so a listener set after creation still receives
 * clicks.
 */
package cn.elravan.happyfarm.ui.activity.accompany.special.adapter;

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
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.LessonList;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class GrowthColumnClassAdapter extends RecyclerView.Adapter<GrowthColumnClassAdapter.MyViewHolder>{

    private static final String TAG = "HomeMsgAdapter";
    private Context context;
    private List<LessonList> data;
    private final LayoutInflater layoutInflater;
    private OnGrowthClassItemClickListener onGrowthClassItemClickListener;

    public GrowthColumnClassAdapter(Context context, List<LessonList> data){
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_growth_column_class,parent,false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // Set here instead of in onBindViewHolder so that recycled holders do not get listeners
        // attached again; the position is resolved at tap time.
        viewHolder.llGrowthColumn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGrowthClassItemClickListener != null){
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // holder is no longer bound to this adapter, and that value is passed on
                    // unchanged.
                    onGrowthClassItemClickListener.onGrowthClassItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LessonList lesson = data.get(position);
        // 课程的标题
        holder.tvCourseName.setText(lesson.getName());
        // 课程的图片
        GlideUtils.loadImageUrl(lesson.getImg(), holder.ivClassIcon, R.drawable.ic_course_default1);
        // 课程讲解人
        holder.tvCourseAuthor.setText(lesson.getAuthor() + "    " + lesson.getAuthor_title());
        // 课程时长和观看人数
        holder.tvCourseDes.setText(lesson.getPeriod() / 60 + "分钟  |  " + lesson.getWatch_count() + "人观看");
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. The chapter adapter relies on this when a chapter has no
        // lesson list.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{

        private final LinearLayout llGrowthColumn;
        private final ImageView ivClassIcon;
        private final TextView tvCourseName;
        private final TextView tvCourseAuthor;
        private final TextView tvCourseDes;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            llGrowthColumn = itemView.findViewById(R.id.ll_growth_column);
            ivClassIcon = itemView.findViewById(R.id.iv_class_icon);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            tvCourseAuthor = itemView.findViewById(R.id.tv_course_author);
            tvCourseDes = itemView.findViewById(R.id.tv_course_des);
        }
    }

    public void setOnGrowthItemClickListener(OnGrowthClassItemClickListener onGrowthClassItemClickListener){
        this.onGrowthClassItemClickListener = onGrowthClassItemClickListener;
    }

    public interface OnGrowthClassItemClickListener{
        void onGrowthClassItemClick(int position);
    }
}
