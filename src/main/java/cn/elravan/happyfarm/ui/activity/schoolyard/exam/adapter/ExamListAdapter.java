/*
 * Feeds a RecyclerView with exam entries. Each row is inflated from item_exam_list and shows the
 * exam name, exam time and student name of the ExamBean at its position. The list passed to the
 * constructor is kept by reference and read on every bind, and a null list shows as zero rows. A
 * click on a row is passed on as an adapter position to the listener set through
 * setOnRecyclerViewItemClickListener. That listener may be set or replaced at any time, because
 * the field is read only when a click happens.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.bean.ExamListBean;

import java.util.List;

public class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.MyViewHolder> {
    private final LayoutInflater layoutInflater;

    private Context context;
    private List<ExamListBean.Data.ExamBean> data;
    private OnExamItemClickListener onExamItemClickListener;

    public ExamListAdapter(Context context, List<ExamListBean.Data.ExamBean> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_exam_list, parent, false);

        final MyViewHolder viewHolder = new MyViewHolder(view);
        // The handler is attached once for each created holder, not once for each bind. Holders
        // are recycled across positions, so the position is looked up when the click happens
        // instead of being captured here.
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
        ExamListBean.Data.ExamBean bean = data.get(position);
        holder.tvItemName.setText(bean.getExam_name());
        holder.tvItemTime.setText(bean.getExam_time());
        // The third text view is filled with the student name, not with exam content.
        holder.tvItemContent.setText(bean.getStudent_name());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvItemName;
        private final TextView tvItemTime;
        private final TextView tvItemContent;

        public MyViewHolder(View view) {
            super(view);
            tvItemName = view.findViewById(R.id.tv_item_name);
            tvItemTime = view.findViewById(R.id.tv_item_time);
            tvItemContent = view.findViewById(R.id.tv_item_content);
        }
    }

    public void setOnRecyclerViewItemClickListener(OnExamItemClickListener onExamItemClickListener){
        this.onExamItemClickListener = onExamItemClickListener;
    }

    public interface OnExamItemClickListener {
        void onItemClick(int position);
    }
}
