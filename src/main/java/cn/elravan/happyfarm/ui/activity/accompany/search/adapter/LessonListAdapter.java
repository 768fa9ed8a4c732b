/*
 * Shows LessonList items as rows inflated from item_growth_column_class, each with a name, a cover
 * image, an author line and a duration-and-viewers line. Clicks are taken on the ll_growth_column
 * container rather than the whole item view, and are reported to the optional listener by adapter
 * position. The list passed to the constructor is held by reference, and a null list gives zero
 * rows.
 */
package cn.elravan.happyfarm.ui.activity.accompany.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.LessonList;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class LessonListAdapter extends RecyclerView.Adapter<LessonListAdapter.MyViewHolder> {
    private final static String TAG = "HomeMsgAdapter";
    private Context context;
    private List<LessonList> data;
    private final LayoutInflater layoutInflater;
    private OnLessonItemClickListener onLessonItemClickListener;

    public LessonListAdapter(Context context, List<LessonList> list) {
        this.context = context;
        data = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_growth_column_class, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.llGrowthColumn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLessonItemClickListener != null) {
                    // The position is resolved at click time and can be RecyclerView.NO_POSITION
                    // (-1) when the row is not bound, so a receiver that indexes the list with it
                    // must allow for that.
                    onLessonItemClickListener.onLessonItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        LessonList infoBean = data.get(position);

        holder.tvCourseName.setText(infoBean.getName());
        GlideUtils.loadImageUrl(infoBean.getImg(), holder.ivClassIcon, R.drawable.ic_course_default1);
        // The author and the author title are joined into one line, separated by four spaces.
        holder.tvCourseAuthor.setText(infoBean.getAuthor() + "    " + infoBean.getAuthor_title());
        // The period is divided by 60 before display, so a period of 120 with 35 viewers shows 2,
        // then a bar, then 35人观看.
        holder.tvCourseDes.setText(infoBean.getPeriod() / 60 + "  |  " + infoBean.getWatch_count() + "人观看");

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setOnLessonItemClickListener(OnLessonItemClickListener onLessonItemClickListener) {
        this.onLessonItemClickListener = onLessonItemClickListener;
    }

    public interface OnLessonItemClickListener {
        void onLessonItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivClassIcon;
        private final TextView tvCourseName;
        private final TextView tvCourseAuthor;
        private final TextView tvCourseDes;
        private final LinearLayout llGrowthColumn;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ll_growth_column is the click target wired in onCreateViewHolder, so the layout must
            // contain it.
            llGrowthColumn = itemView.findViewById(R.id.ll_growth_column);

            ivClassIcon = itemView.findViewById(R.id.iv_class_icon);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            tvCourseAuthor = itemView.findViewById(R.id.tv_course_author);
            tvCourseDes = itemView.findViewById(R.id.tv_course_des);
        }
    }
}
