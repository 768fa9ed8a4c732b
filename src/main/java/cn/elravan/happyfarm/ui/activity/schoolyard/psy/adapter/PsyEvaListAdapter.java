/*
 * Shows report entries in a RecyclerView, one row per element of the list given to the
 * constructor, each row with a test name, a creation time and a child's name. onCreateViewHolder
 * inflates a row, looks up its views once in MyViewHolder and attaches click handlers.
 * onBindViewHolder then fills the three texts from the element at the row's position. Taps on the
 * whole row or on its status area both reach one listener with the row's current adapter position.
 * If no listener is set, taps are ignored.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.bean.PsyEvaListBean;

import java.util.List;

public class PsyEvaListAdapter extends RecyclerView.Adapter<PsyEvaListAdapter.MyViewHolder> {
    /**
     * Built once from the constructor's context so every row inflation reuses the same inflater.
     */
    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * The caller's list is kept by reference, not copied. Changes to it show only after the caller
     * notifies the adapter. A null list yields zero rows.
     */
    private List<PsyEvaListBean.Data.ReportList> data;
    /**
     * Read when a tap happens rather than when a holder is built, so a listener set after rows
     * exist still gets their taps.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public PsyEvaListAdapter(Context context, List<PsyEvaListBean.Data.ReportList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = layoutInflater.inflate(R.layout.item_psy_eva_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // Handlers are attached once per holder instead of on every bind, so a recycled holder
        // never accumulates listeners.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time so a recycled holder reports the item it shows
                // now. While the row is being removed this can be RecyclerView.NO_POSITION (-1),
                // and the listener receives that value.
                if (onRecyclerViewItemClickListener != null) {
                    //获取当前viewholder
                    onRecyclerViewItemClickListener.onMailItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        // The status area sends the same position to the same callback as the whole row, so the
        // listener cannot tell the two taps apart.
        viewHolder.llPsyEvaStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onMailItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // RecyclerView only binds positions from 0 to getItemCount()-1, so reaching here means
        // data is non-null and the index is in range.
        PsyEvaListBean.Data.ReportList reportList = data.get(position);
        holder.tvPsyEvaName.setText(reportList.getTest_name());
        holder.tvPsyEvaTime.setText(reportList.getCreate_time());
        holder.tvPsyEvaUserName.setText(reportList.getChildren_name());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Caches the child views so findViewById runs once per inflated row, not once per bind.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvPsyEvaName;
        private final TextView tvPsyEvaTime;
        private final TextView tvPsyEvaUserName;
        private final LinearLayout llPsyEvaStatus;

        public MyViewHolder(View view) {
            super(view);
            tvPsyEvaName = view.findViewById(R.id.tv_psy_eva_name);
            tvPsyEvaTime = view.findViewById(R.id.tv_psy_eva_time);
            tvPsyEvaUserName = view.findViewById(R.id.tv_psy_eva_user_name);
            llPsyEvaStatus = view.findViewById(R.id.ll_psy_eva_status);
        }
    }


    //定义recyclerview接口
    public interface OnRecyclerViewItemClickListener {
        void onMailItemClick(int position);
    }

    //设置recyclerview点击事件
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        // Passing null clears the listener. A replacement takes effect on existing rows at their
        // next tap.
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }
}
