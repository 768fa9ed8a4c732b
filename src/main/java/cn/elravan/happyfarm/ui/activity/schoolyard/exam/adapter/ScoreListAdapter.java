/*
 * Binds a list of per-course scores to RecyclerView rows inflated from item_score_list. Each row
 * shows the course name, the score and the full score. Rows are read from the constructor's list
 * on every bind, and a null list gives zero rows. Row clicks are passed as adapter positions to
 * whatever OnExamItemClickListener is set at the moment of the click. With no listener set, clicks
 * do nothing.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.bean.ExamDetailBean;

import java.util.List;

public class ScoreListAdapter extends RecyclerView.Adapter<ScoreListAdapter.MyViewHolder> {
    private final LayoutInflater layoutInflater;

    private Context context;
    private List<ExamDetailBean.Data.ScoreBean> data;
    private OnExamItemClickListener onExamItemClickListener;

    public ScoreListAdapter(Context context, List<ExamDetailBean.Data.ScoreBean> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_score_list, parent, false);

        final MyViewHolder viewHolder = new MyViewHolder(view);
        // The handler is registered once for each created holder. Because holders are recycled,
        // the position is resolved with getBindingAdapterPosition when the click happens.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onExamItemClickListener != null){
                    onExamItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ExamDetailBean.Data.ScoreBean bean = data.get(position);
        holder.tvCourseName.setText(bean.getCourse());

        // A null or empty score is shown as "0", so a recycled row never keeps the previous row's
        // score text. For example, a score of "" shows 0, and a score of "87" shows 87.
        if (TextUtils.isEmpty(bean.getScore())){
            holder.tvScore.setText("0");
        } else {
            holder.tvScore.setText(bean.getScore());
        }

        // For example, a full score of "100" shows as "/100". The view is cleared when the full
        // score is empty.
        if (!TextUtils.isEmpty(bean.getFull_score())) {
            holder.tvFullScore.setText("/" + bean.getFull_score());
        } else {
            holder.tvFullScore.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvCourseName;
        private final TextView tvScore;
        private final TextView tvFullScore;

        public MyViewHolder(View view) {
            super(view);
            tvCourseName = view.findViewById(R.id.tv_course_name);
            tvScore = view.findViewById(R.id.tv_score);
            tvFullScore = view.findViewById(R.id.tv_full_score);
        }
    }

    public void setOnRecyclerViewItemClickListener(OnExamItemClickListener onExamItemClickListener){
        this.onExamItemClickListener = onExamItemClickListener;
    }

    /**
     * Receives the adapter position of the clicked row.
     */
    public interface OnExamItemClickListener {
        void onItemClick(int position);
    }
}
