/*
 * Lists lessons as cards, one for each LessonList in the constructor's list, with a cover image,
 * the lesson name, an author line, and a line giving the duration in minutes ("分钟") and the number
 * of viewers ("人观看"), split by a bar. The click handler is attached once per holder, in
 * onCreateViewHolder, to the ll_growth_column container rather than the whole item view, so only
 * taps that container receives are reported. onBindViewHolder only fills the views. Clicks go to
 * the single listener installed through setOnGrowthItemClickListener; until then they are ignored.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.adapter;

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
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class TeacherInterviewAdapter extends RecyclerView.Adapter<TeacherInterviewAdapter.MyViewHolder> {

    private static final String TAG = "HomeMsgAdapter";
    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * Kept by reference; a null list gives zero cards.
     */
    private List<LessonList> data;
    private OnInterviewItemClickListener onInterviewItemClickListener;

    public TeacherInterviewAdapter(Context context, List<LessonList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView attach the view itself while the parent's layout
        // params still apply.
        View view = layoutInflater.inflate(R.layout.item_teacher_interview, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        holder.llGrowthColumn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInterviewItemClickListener != null) {
                    // The position is read at click time, so it follows moved rows. It can be
                    // RecyclerView.NO_POSITION (-1) during removal and is forwarded as is.
                    onInterviewItemClickListener.onInterviewItemClick(holder.getBindingAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LessonList lessonList = data.get(position);
        holder.tvCourseName.setText(lessonList.getName());
        // The image is requested again on every bind, with the default course drawable passed
        // along, so a recycled card is pointed at this lesson's image URL.
        GlideUtils.loadImageUrl(lessonList.getImg(), holder.ivClassIcon, R.drawable.ic_course_default1);
        // Author and author title are separated by four spaces.
        holder.tvCourseAuthor.setText(lessonList.getAuthor() + "    " + lessonList.getAuthor_title());
        // Period is in seconds; shown in whole minutes
        holder.tvCourseDes.setText((lessonList.getPeriod() / 60) + "分钟  |  " + lessonList.getWatch_count() + "人观看");
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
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

    /**
     * Replaces any earlier listener; null stops click reporting.
     */
    public void setOnGrowthItemClickListener(OnInterviewItemClickListener onInterviewItemClickListener) {
        this.onInterviewItemClickListener = onInterviewItemClickListener;
    }

    /**
     * The index is the tapped card's position in the lesson list.
     */
    public interface OnInterviewItemClickListener {
        public void onInterviewItemClick(int index);
    }
}
