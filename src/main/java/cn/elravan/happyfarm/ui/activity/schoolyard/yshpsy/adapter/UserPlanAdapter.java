/*
 * Shows user plan records as rows of a scale name and a creation time, and passes row taps to an
 * optional listener as adapter positions. The caller's list is held as given, so row changes are
 * made on that list and followed by a RecyclerView notify method. A null list shows nothing. Each
 * holder gets one click handler when created, and binding just sets the two texts.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.UserPlanListBean;

import java.util.List;

public class UserPlanAdapter extends RecyclerView.Adapter<UserPlanAdapter.MyViewHolder> {
    private Context context;
    private List<UserPlanListBean.Data.UserRecords> data;
    private final LayoutInflater layoutInflater;
    /**
     * The click handler reads this field at tap time, so setting it after rows exist still works,
     * and null ignores taps.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public UserPlanAdapter(Context context, List<UserPlanListBean.Data.UserRecords> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public UserPlanAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_user_plan_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The position comes from the holder at tap time and can be
                    // RecyclerView.NO_POSITION (-1) once the row is gone.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull UserPlanAdapter.MyViewHolder holder, int position) {

        UserPlanListBean.Data.UserRecords bean = data.get(position);
        holder.tvName.setText(bean.getScaleName());
        // The creation time is shown exactly as the record holds it, with no formatting here.
        holder.tvTime.setText(bean.getCreationTime());


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which keeps onBindViewHolder from ever being called on
        // it.
        return data == null ? 0 : data.size();
    }

    public void setOnRecyclerViewItemClickListener(UserPlanAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvTime;

        /**
         * Both views are looked up once per inflated row, so rebinding a recycled holder costs no
         * search.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);

        }
    }
}
