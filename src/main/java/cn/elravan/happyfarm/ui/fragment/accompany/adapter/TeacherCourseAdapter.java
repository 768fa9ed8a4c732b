/*
 * Shows TeacherCourseList items in a RecyclerView, each row with a thumbnail, a name, an author
 * line and a line of duration and watch count. Only the ll_growth_column view of each row gets a
 * click handler, added once in onCreateViewHolder. It passes the adapter position to the listener
 * set with setOnCourseItemClickListener. onBindViewHolder fills recycled holders from the caller's
 * list.
 */
package cn.elravan.happyfarm.ui.fragment.accompany.adapter;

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
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherCourseList;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class TeacherCourseAdapter extends RecyclerView.Adapter<TeacherCourseAdapter.MyViewHolder> {
    private static final String TAG = "HomeMsgAdapter";

    private Context context;
    /**
     * Holds the caller's list reference, not a copy, so edits need a matching notify call on this
     * adapter.
     */
    private List<TeacherCourseList> data;
    private final LayoutInflater layoutInflater;
    private OnCourseItemClickListener onCourseItemClickListener;



    public TeacherCourseAdapter(Context context, List<TeacherCourseList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_growth_column_class, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        //课程条目点击事件
        viewHolder.llGrowthColumn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler is on ll_growth_column, not itemView, so only taps within that view
                // count. The listener is read when tapped and may be null, in which case nothing
                // happens. The position can be RecyclerView.NO_POSITION (-1) if the holder is
                // unbound.
                if (onCourseItemClickListener != null) {
                    onCourseItemClickListener.onCourseClassItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        TeacherCourseList courseItem = data.get(position);
        holder.tvCourseName.setText(courseItem.getName());
        // Loads the thumbnail URL through GlideUtils and passes ic_course_default1 as the third
        // argument, as TeacherNoteAdapter also does.
        GlideUtils.loadImageUrl(courseItem.getThumbnail_img(),holder.ivClassIcon,R.drawable.ic_course_default1);
        // Author and title are separated by four spaces, so "A" and "B" give "A    B".
        holder.tvCourseAuthor.setText(courseItem.getAuthor()+"    "+courseItem.getAuthor_title());
        // Divides the duration by 60 and labels the result as minutes, then adds a separator and
        // the watch count with a suffix.
        holder.tvCourseDes.setText(courseItem.getDuration()/60+"分钟  |  " + courseItem.getWatch_count()+"人观看");
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so data.get is never reached.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout llGrowthColumn;
        private final ImageView ivClassIcon;
        private final TextView tvCourseName;
        private final TextView tvCourseAuthor;
        private final TextView tvCourseDes;

        public MyViewHolder(View view) {
            super(view);


            llGrowthColumn = view.findViewById(R.id.ll_growth_column);
            ivClassIcon = view.findViewById(R.id.iv_class_icon);
            tvCourseName = view.findViewById(R.id.tv_course_name);
            tvCourseAuthor = view.findViewById(R.id.tv_course_author);
            tvCourseDes = view.findViewById(R.id.tv_course_des);

        }
    }


    public interface OnCourseItemClickListener {
        void onCourseClassItemClick(int position);
    }

    public void setOnCourseItemClickListener(OnCourseItemClickListener onCourseItemClickListener) {
        this.onCourseItemClickListener = onCourseItemClickListener;
    }

}
