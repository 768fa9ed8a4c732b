/*
 * Shows learning-evaluation entries in a RecyclerView, one row per element of the caller's list.
 * Each row displays the notice name, the notice time and the evaluation text of its element.
 * onCreateViewHolder makes the whole row clickable once per holder. A tap reports the row's
 * adapter position to an optional listener, and the caller maps that position back into its own
 * list.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.LearnEvaluateBean;

import java.util.List;

public class LearnEvaluateListAdapter extends RecyclerView.Adapter<LearnEvaluateListAdapter.MyViewHolder> {

    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * This is the caller's list, held by reference. The reported positions index into it, so edits
     * to it must be followed by adapter notifications.
     */
    private List<LearnEvaluateBean.Data.EvaluationList> data;

    public LearnEvaluateListAdapter(Context context, List<LearnEvaluateBean.Data.EvaluationList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_learn_evaluate_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The handler is attached to itemView, so a tap anywhere in the row counts. It is attached
        // once per holder, which means rebinding never stacks extra handlers.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The position is read when the click happens. It can be NO_POSITION (-1) if
                    // the holder was unbound, for example during a removal animation.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LearnEvaluateBean.Data.EvaluationList bean = data.get(position);
        holder.tvItemName.setText(bean.getNotice_name());
        holder.tvItemTime.setText(bean.getNotice_time());
        holder.tvItemContent.setText(bean.getEvaluation_content());
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return data == null ? 0 : data.size();
    }

    /**
     * Clicks are dropped until a listener is set. Passing null turns them off again.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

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
}
