/*
 * Binds the recommended course list to rows showing the name, cover image, author line and a
 * duration-and-viewer line. One click listener is attached per holder when it is created. It
 * reports the row's current binding position to OnGrowthClassItemClickListener, which the result
 * activity uses to open the video screen. The list is kept by reference, so the activity's later
 * changes, such as raising a watch count, show up after it calls notifyDataSetChanged.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.CourseList;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

/**
 * 成长课程adapter
 */
public class RecommendClassAdapter extends RecyclerView.Adapter<RecommendClassAdapter.MyViewHolder> {
    private final static String TAG = "HomeMsgAdapter";
    private Context context;
    private List<CourseList> data;
    private final LayoutInflater layoutInflater;
    private OnGrowthClassItemClickListener onGrowthClassItemClickListener;

    public RecommendClassAdapter(Context context, List<CourseList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_growth_column_class, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(view);
        // Attached once per holder rather than on each bind; the position is read at click time,
        // so a recycled holder reports the row it now shows.
        viewHolder.llGrowthColumn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGrowthClassItemClickListener != null) {
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row
                    // is unbound, so the receiver must check the bounds itself.
                    onGrowthClassItemClickListener.onGrowthClassItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        CourseList growList = data.get(position);
        holder.tvCourseName.setText(growList.getName());
        // Loads the course image URL into the icon, passing ic_course_default1 as the fallback
        // drawable.
        GlideUtils.loadImageUrl(growList.getImg(), holder.ivClassIcon, R.drawable.ic_course_default1);
        // Author and author title are joined with four spaces; a null value would show as "null".
        holder.tvCourseAuthor.setText(growList.getAuthor()+"    "+growList.getAuthor_title());
        // period / 60 truncates, so a period of 150 shows "2分钟", followed by the viewer count.
        holder.tvCourseDes.setText((growList.getPeriod()/60)+"分钟  |  "+growList.getWatch_people_count() + "人观看");
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return data == null ? 0 : data.size();
    }

    public void setOnGrowthItemClickListener(OnGrowthClassItemClickListener onGrowthClassItemClickListener) {
        this.onGrowthClassItemClickListener = onGrowthClassItemClickListener;
    }

    public interface OnGrowthClassItemClickListener {
        void onGrowthClassItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llGrowthColumn;
        private final ImageView ivClassIcon;
        private final TextView tvCourseName;
        private final TextView tvCourseAuthor;
        private final TextView tvCourseDes;

        public MyViewHolder(View itemView) {
            super(itemView);
            llGrowthColumn = itemView.findViewById(R.id.ll_growth_column);
            ivClassIcon = itemView.findViewById(R.id.iv_class_icon);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            tvCourseAuthor = itemView.findViewById(R.id.tv_course_author);
            tvCourseDes = itemView.findViewById(R.id.tv_course_des);
        }
    }
}
