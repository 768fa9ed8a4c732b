/*
 * Shows a list of mail entries as rows of item_mail_list, each row giving the question text, the
 * creation time and a status label. The status label depends on whether the entry has an answer.
 * Row views are looked up once per holder, and each bind only copies text into them. A tap on the
 * whole row or on its status area reports the row's current position to one optional listener. The
 * adapter reads the caller's list directly and keeps no copy.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.bean.MailListBean;

import java.util.List;

public class MailListAdapter extends RecyclerView.Adapter<MailListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Same list reference the caller passed in, so later changes to it show once the adapter is
     * notified. A null list gives a count of 0, so binding never runs against it.
     */
    private List<MailListBean.Data.MailList> data;
    private final LayoutInflater layoutInflater;
    /**
     * Stays null until setOnRecyclerViewItemClickListener is called, and taps are ignored while it
     * is null.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public MailListAdapter(Context context, List<MailListBean.Data.MailList> data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MailListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params be applied.
        View view = layoutInflater.inflate(R.layout.item_mail_list, parent, false);
        MailListAdapter.MyViewHolder viewHolder = new MailListAdapter.MyViewHolder(view);
        // Click handlers are set once per holder here, not on each bind, so a recycled holder
        // keeps them. The position is read when the tap happens, so it follows moves, and it can
        // be RecyclerView.NO_POSITION (-1) while the row is being removed.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at tap time, so a listener set or replaced after rows exist
                // still applies to them.
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onMailItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        // The status area sends the same callback as the whole row, so the listener cannot tell
        // which part was tapped.
        viewHolder.llMailStatus.setOnClickListener(new View.OnClickListener() {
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
    public void onBindViewHolder(@NonNull MailListAdapter.MyViewHolder holder, int position) {
        final MailListBean.Data.MailList mailList = data.get(position);
        holder.tvItemMailName.setText(mailList.getQuestion());
        holder.tvMailEditTime.setText(mailList.getCreate_time());
        // TextUtils.isEmpty treats null and "" alike. A null or empty answer shows "未回复" (not
        // replied), and any other answer, even a single space, shows "已回复" (replied).
        if (TextUtils.isEmpty(mailList.getAnswer())) {
            holder.tvMailStatus.setText("未回复");
        } else {
            holder.tvMailStatus.setText("已回复");
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Holds the four child views of one inflated row so binding avoids repeated findViewById
     * calls.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvItemMailName;
        private final TextView tvMailEditTime;
        private final TextView tvMailStatus;
        private final LinearLayout llMailStatus;

        public MyViewHolder(View contentView) {
            super(contentView);
            tvItemMailName = (TextView) contentView.findViewById(R.id.tv_item_mail_name);
            tvMailEditTime = (TextView) contentView.findViewById(R.id.tv_mail_edit_time);
            tvMailStatus = (TextView) contentView.findViewById(R.id.tv_mail_status);
            llMailStatus = (LinearLayout) contentView.findViewById(R.id.ll_mail_status);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onMailItemClick(int position);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }
}
