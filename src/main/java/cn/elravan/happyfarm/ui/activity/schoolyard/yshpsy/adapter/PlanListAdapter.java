/*
 * Shows plan records as rows with a name, a description rendered from HTML and a start-end time,
 * and passes row taps to an optional listener as adapter positions. The list passed in is kept as
 * given, so updates mean editing it and then calling a RecyclerView notify method. A null list
 * gives zero rows. Click handlers are attached once per holder, and binding only sets the three
 * texts.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.GetPlanListBean;

import java.util.List;

public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.MyViewHolder> {
    private Context context;
    private List<GetPlanListBean.Data.Records> data;
    private final LayoutInflater layoutInflater;
    /**
     * The click handler reads this field when a row is tapped, so it can be set at any time after
     * construction, and while it is null taps are ignored.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public PlanListAdapter(Context context, List<GetPlanListBean.Data.Records> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public PlanListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_plan_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null){
                    // The position is read at tap time and may be RecyclerView.NO_POSITION (-1) if
                    // the row has left the adapter.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PlanListAdapter.MyViewHolder holder, int position) {

        GetPlanListBean.Data.Records bean = data.get(position);
        holder.tvName.setText(bean.getPlanName());
        // describe is parsed as HTML, so markup in it becomes styled text rather than showing
        // literally.
        holder.tvDes.setText(Html.fromHtml(bean.getDescribe()));
        // Start and end are joined with a plain hyphen as they arrive, e.g. "08:00" and "09:30"
        // give "08:00-09:30".
        holder.tvTime.setText(bean.getStartTime() + "-" + bean.getEndTime());

    }

    @Override
    public int getItemCount() {
        // A null list reads as empty, so no row is bound until a list is present.
        return data == null ? 0 : data.size();
    }
    static class MyViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvName;
        private final TextView tvDes;
        private final TextView tvTime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
    public void setOnRecyclerViewItemClickListener(PlanListAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

}
