/*
 * Binds a list of course score entries to rows that show the course name and score, and reports
 * row taps to an optional listener as positions. The list is held by reference, so its owner
 * changes it and then notifies the adapter. A null list shows zero rows.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.mine.notice.bean.ScoreNoticeDetailBean;

import java.util.List;

/**
 * 通知书成绩列表适配器
 */

public class NoticeScoreAdapter extends RecyclerView.Adapter<NoticeScoreAdapter.MyViewHolder> {
    // 布局加载器
    private final LayoutInflater layoutInflater;
    // 上下文环境
    private Context context;
    // 数据
    private List<ScoreNoticeDetailBean.Data.ScoreInfo> data;
    //点击事件
    private OnExamItemClickListener onExamItemClickListener;


    // 构造方法
    public NoticeScoreAdapter(Context context, List<ScoreNoticeDetailBean.Data.ScoreInfo> data) {
        this.context = context;
        // Stored by reference, not copied, so changes the caller makes appear after a notify call.
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }


    //创建ViewHolder
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.item_notice_score, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        //条目点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after rows exist still gets
                // clicks; while it is null, clicks are ignored.
                if (onExamItemClickListener != null) {
                    // getBindingAdapterPosition gives the row's current position, which can differ
                    // from its position at bind time once items have moved.
                    onExamItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ScoreNoticeDetailBean.Data.ScoreInfo scoreInfo = data.get(position);
        // Concatenating with an empty string turns a null course name into the text "null" instead
        // of throwing.
        holder.tvCourseName.setText("" + (scoreInfo.getCourse_name()));

        // A null or empty score shows as 0. For example "" gives "0" and "95" stays "95".
        if (TextUtils.isEmpty(scoreInfo.getCourse_score())) {
            holder.tvCourseScore.setText("0");
        } else {
            holder.tvCourseScore.setText(scoreInfo.getCourse_score());
        }
    }

    //list条目数量
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    /**
     * 设置点击事件
     *
     * @param onExamItemClickListener 点击监听
     */
    public void setOnRecyclerViewItemClickListener(OnExamItemClickListener onExamItemClickListener) {
        // Replaces any earlier listener; passing null stops tap reports.
        this.onExamItemClickListener = onExamItemClickListener;
    }

    // 点击事件
    public interface OnExamItemClickListener {
        void onItemClick(int position);
    }

    // ViewHolder定义
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCourseName;
        private final TextView tvCourseScore;


        public MyViewHolder(View view) {
            super(view);
            // Both ids must exist in item_notice_score, or the fields are null and binding throws.
            tvCourseName = (TextView) view.findViewById(R.id.tv_course_name);
            tvCourseScore = (TextView) view.findViewById(R.id.tv_course_score);
        }
    }

}
