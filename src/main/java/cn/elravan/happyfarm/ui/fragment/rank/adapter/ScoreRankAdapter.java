/*
 * Binds score rank entries to RecyclerView rows. Each row shows the name, the score with a "分"
 * suffix, an avatar loaded from a URL through GlideUtils, a member crown and label, and a rank.
 * The rank is drawn as a medal for 1 to 3 and as a number otherwise. Each view whose visibility
 * changes in onBindViewHolder is set in both branches, so a recycled row from a member or
 * top-three entry does not keep that state for the next entry. A null list counts as empty in
 * getItemCount.
 */
package cn.elravan.happyfarm.ui.fragment.rank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.rank.bean.ScoreRankBean;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class ScoreRankAdapter extends RecyclerView.Adapter<ScoreRankAdapter.MyViewHolder> {

    private Context context;
    private List<ScoreRankBean.Data.ScoreRank> data;
    private final LayoutInflater layoutInflater;
    private static final String TAG = "HomeMsgAdapter";

    public ScoreRankAdapter(Context context, List<ScoreRankBean.Data.ScoreRank> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ScoreRankAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params, and the RecyclerView attaches the row
        // itself.
        View view = layoutInflater.inflate(R.layout.item_rank_score, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ScoreRankBean.Data.ScoreRank data = this.data.get(position);
        // This is set on every bind, so the container shows whatever visibility the recycled row
        // held before.
        holder.llRankScore.setVisibility(View.VISIBLE);
        holder.tvUserName.setText("" + data.getName());
        // Concatenating the int with "分" hands setText a String, not a resource id. For example, a
        // score of 120 shows "120分".
        holder.tvStuScore.setText(data.getScore() + "分");
        // The avatar URL comes from head_img, and R.drawable.ic_avatar_default is passed along
        // with it. A new load is started on each bind, so a recycled image view is pointed at the
        // current entry.
        GlideUtils.loadImageUrl(data.getHead_img(), holder.ivStuImage, R.drawable.ic_avatar_default);
        if (data.isIs_member()) {
            holder.ivMemberCrown.setVisibility(View.VISIBLE);
            holder.tvIsMember.setVisibility(View.VISIBLE);
        } else {
            holder.ivMemberCrown.setVisibility(View.GONE);
            // The crown uses GONE but the label uses INVISIBLE, so the label still takes up its
            // space in the row for non-members.
            holder.tvIsMember.setVisibility(View.INVISIBLE);
        }
        // The rank rule is the same as for class activity. Rank 2 shows ic_rank2, while rank 4 or
        // rank 0 falls to the number branch.
        if (data.getRank() < 4 && data.getRank() > 0) {
            holder.tvRank.setVisibility(View.GONE);
            holder.ivRank.setVisibility(View.VISIBLE);
            switch (data.getRank()) {
                case 1:
                    holder.ivRank.setImageResource(R.drawable.ic_rank1);
                    break;
                case 2:
                    holder.ivRank.setImageResource(R.drawable.ic_rank2);
                    break;
                case 3:
                    holder.ivRank.setImageResource(R.drawable.ic_rank3);
                    break;
                default:
                    break;
            }

        } else {
            holder.tvRank.setVisibility(View.VISIBLE);
            // The "" + step turns the rank into text, because setText(int) would look up a string
            // resource instead.
            holder.tvRank.setText("" + data.getRank());
            holder.ivRank.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnGrowthItemClickListener(OnRankItemClickListener onRankItemClickListener) {
        this.onRankItemClickListener = onRankItemClickListener;
    }

    private OnRankItemClickListener onRankItemClickListener;


    public interface OnRankItemClickListener {
        void onRankItemClick(int position);
    }

    /**
     * Holds the eight child views found once when the row is inflated, so every later bind reuses
     * them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llRankScore;
        private final ImageView ivRank;
        private final TextView tvRank;
        private final ImageView ivStuImage;
        private final ImageView ivMemberCrown;
        private final TextView tvUserName;
        private final TextView tvIsMember;
        private final TextView tvStuScore;

        public MyViewHolder(View itemView) {
            super(itemView);
            llRankScore = itemView.findViewById(R.id.ll_rank_score);
            ivRank = itemView.findViewById(R.id.iv_rank);
            tvRank = itemView.findViewById(R.id.tv_rank);
            ivStuImage = itemView.findViewById(R.id.iv_stu_image);
            ivMemberCrown = itemView.findViewById(R.id.iv_member_crown);
            tvUserName = itemView.findViewById(R.id.tv_stu_name);
            tvIsMember = itemView.findViewById(R.id.tv_is_member);
            tvStuScore = itemView.findViewById(R.id.tv_stu_score);
        }
    }
}
