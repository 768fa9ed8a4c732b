/*
 * Shows column entries (BlockList) in a RecyclerView, each with a name, a brief, a local icon and
 * a count of people studying. Each row created in onCreateViewHolder gets two click handlers, one
 * on the whole row and one on the subscribe button. Both report through the same listener set with
 * setOnRecyclerViewItemClickListener. onBindViewHolder copies one BlockList into a recycled holder
 * per position.
 */
package cn.elravan.happyfarm.ui.fragment.accompany.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.BlockList;

import java.util.List;

public class SpecialColumnListAdapter extends RecyclerView.Adapter<SpecialColumnListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Holds the caller's list reference, not a copy; the caller must call a notify method after
     * changing it.
     */
    private List<BlockList> data;
    private final LayoutInflater layoutInflater;
    private SpecialColumnListAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;




    public SpecialColumnListAdapter(Context context, List<BlockList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SpecialColumnListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: parent only gives layout params, and RecyclerView attaches the
        // row itself.
        View view = layoutInflater.inflate(R.layout.item_special_column_list, parent, false);
        SpecialColumnListAdapter.MyViewHolder viewHolder = new SpecialColumnListAdapter.MyViewHolder(view);
        //视图整体点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // Reads the listener at click time, so it may be set after rows are created;
                    // with none set, taps are ignored. The position can be
                    // RecyclerView.NO_POSITION (-1) for a holder that is no longer bound.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        //订阅按钮点击事件
        viewHolder.btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The subscribe button calls the same onItemClick with the same position as a
                    // row tap, so the listener cannot tell the two apart. A click on the button is
                    // handled here and not passed on to the row handler.
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialColumnListAdapter.MyViewHolder holder, int position) {
        //设置专栏信息
        BlockList blockList = data.get(position);
        holder.tvSpacialColumnName.setText(blockList.getName());
        holder.tvSpacialColumnDes.setText(blockList.getBrief());
        // getRes() is used as a drawable resource id and is set directly, with no network loading.
        holder.ivSpacialColumnIcon.setImageResource(blockList.getRes());
        // The count is turned into text and a fixed suffix is appended, so 12 shows as "12"
        // followed by that suffix.
        holder.tvSpacialColumnNum.setText(blockList.getStudy_people_count()+"人正在学习");
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows, so onBindViewHolder never reads it.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvSpacialColumnName;
        private final TextView tvSpacialColumnDes;
        private final TextView tvSpacialColumnNum;
        private final TextView btnSubscribe;
        private final ImageView ivSpacialColumnIcon;


        public MyViewHolder(View view) {
            super(view);

            tvSpacialColumnName = (TextView) view.findViewById(R.id.tv_spacial_column_name);
            tvSpacialColumnDes = (TextView) view.findViewById(R.id.tv_spacial_column_des);
            tvSpacialColumnNum = (TextView) view.findViewById(R.id.tv_spacial_column_num);
            btnSubscribe = (TextView) view.findViewById(R.id.btn_subscribe);
            ivSpacialColumnIcon = (ImageView) view.findViewById(R.id.iv_spacial_column_icon);

        }
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    public void setOnRecyclerViewItemClickListener(SpecialColumnListAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

}
