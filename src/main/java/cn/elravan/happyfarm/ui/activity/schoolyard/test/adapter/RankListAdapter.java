/*
 * Binds ranking entries to rows showing the nickname, accuracy with a percent sign, completion
 * time and rank. Ranks 1 to 3 show a medal image and every other rank shows its number as text.
 * The list is kept by reference, so the caller changes it and then notifies the adapter. Each
 * row's views are looked up once in MyViewHolder and reused when the row is recycled.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.bean.RankListBean;

import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.MyViewHolder> {
    private final static String TAG = "HomeMsgAdapter";
    private Context context;
    private List<RankListBean.Data.RankBean> data;
    private final LayoutInflater layoutInflater;
    private OnRankItemClickListener onRankItemClickListener;

    public RankListAdapter(Context context, List<RankListBean.Data.RankBean> data) {
        this.context = context;
        // Kept by reference, not copied; a null list is allowed and shows zero rows.
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_rank_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        RankListBean.Data.RankBean rankBean = data.get(position);
        // Concatenation always yields a String; a null nickname would show as the text "null".
        holder.tvUserName.setText(rankBean.getNickname() + "");
        holder.tvAccuracy.setText(rankBean.getRight_rate() + "%");
        // Shows the completion time followed by the fixed suffix "完成答题".
        holder.tvCreateTime.setText(rankBean.getCreate_time() + "完成答题");
        // Logs every bound rank at error level under the "devlog" tag.
        Log.e("devlog", "===" + rankBean.getRank());
        // Ranks 1 to 3 show an image instead of the number. Both views' visibility is set on
        // every bind because holders are recycled between rows.
        if (rankBean.getRank() > 0 && rankBean.getRank() < 4) {
            holder.tvRank.setVisibility(View.GONE);
            holder.ivRank.setVisibility(View.VISIBLE);
            // The outer range check limits the rank to 1–3, so one of the three cases always sets
            // the image.
            switch (rankBean.getRank()) {
                default:
                    break;
                case 1:
                    holder.ivRank.setImageResource(R.drawable.ic_rank1);
                    break;
                case 2:
                    holder.ivRank.setImageResource(R.drawable.ic_rank2);
                    break;
                case 3:
                    holder.ivRank.setImageResource(R.drawable.ic_rank3);
                    break;
            }
        } else {
            // Ranks of 0, below 0 or above 3 show the number as text; for example, rank 7 shows
            // "7" and hides the image.
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.tvRank.setText(rankBean.getRank() + "");
            holder.ivRank.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so RecyclerView never calls onBindViewHolder on it.
        return data == null ? 0 : data.size();
    }

    /**
     * Stores the listener that the other adapter methods can use.
     */
    public void setOnGrowthItemClickListener(OnRankItemClickListener onRankItemClickListener) {
        this.onRankItemClickListener = onRankItemClickListener;
    }

    public interface OnRankItemClickListener {
        void onRankItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivRank;
        private final TextView tvRank;
        private final TextView tvUserName;
        private final TextView tvAccuracy;
        private final TextView tvCreateTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivRank = itemView.findViewById(R.id.iv_rank);
            tvRank = itemView.findViewById(R.id.tv_rank);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvAccuracy = itemView.findViewById(R.id.tv_accuracy);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
        }
    }
}
