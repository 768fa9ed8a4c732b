/*
 * Binds a list of class activity entries to RecyclerView rows. Each row shows the class name, an
 * active rate text, and a rank. Ranks 1 to 3 are drawn as a medal image and all other ranks as a
 * number. The list is the one given to the constructor, and getItemCount reads it on each call, so
 * a null list shows no rows.
 */
package cn.elravan.happyfarm.ui.fragment.rank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.rank.bean.ClassActiveBean;

import java.util.List;

public class ClassActiveAdapter extends RecyclerView.Adapter<ClassActiveAdapter.MyViewHolder> {

    private Context context;
    /**
     * Row n of the RecyclerView shows the entry at index n of this list.
     */
    private List<ClassActiveBean.Data.ClassList> data;
    private final LayoutInflater layoutInflater;
    private static final String TAG = "HomeMsgAdapter";

    public ClassActiveAdapter(Context context, List<ClassActiveBean.Data.ClassList> data) {
        this.context = context;
        this.data = data;
        // Built once from the constructor's context and reused for every row that is inflated.
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ClassActiveAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, the RecyclerView attaches the row itself, while the
        // parent still supplies the layout params for the row's root.
        View view = layoutInflater.inflate(R.layout.item_class_active, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // This local variable hides the field, so the list has to be reached through this.data.
        ClassActiveBean.Data.ClassList data = this.data.get(position);
        // The "" + concatenation passes text to setText, so a null class name shows as "null".
        holder.tvClassName.setText("" + data.getClass_name());
        // For example, an active value of 85 gives "活跃率85%".
        holder.tvClassActive.setText("活跃率" + data.getActive() + "%");

        // Ranks 1 to 3 show a medal image instead of the text view. Both branches set the
        // visibility of both views, because a recycled holder may still be in the other state.
        if (data.getRank() > 0 && data.getRank() < 4) {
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
            // Ranks of 0, below 0, or 4 and up land here, so rank 7 shows "7". The "" + step
            // matters because setText(int) would treat the number as a string resource id.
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
     * Looks up the four child views once per inflated row, so binding does not search the view
     * tree again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivRank;
        private final TextView tvRank;
        private final TextView tvClassName;
        private final TextView tvClassActive;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivRank = itemView.findViewById(R.id.iv_rank);
            tvRank = itemView.findViewById(R.id.tv_rank);
            tvClassName = itemView.findViewById(R.id.tv_class_name);
            tvClassActive = itemView.findViewById(R.id.tv_class_active);
        }
    }
}
