/*
 * Turns a list of AdviceList items into RecyclerView rows, each inflated from item_expert_rec.
 * onCreateViewHolder builds a row and wires a click on the whole row to the optional listener.
 * onBindViewHolder then fills in the title, question, tag chips, answering expert, cover image and
 * read count for the given position. The list is held by reference as passed to the constructor,
 * so changes the caller makes to it appear only once the adapter is notified.
 */
package cn.elravan.happyfarm.ui.activity.accompany.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.AdviceList;
import cn.elravan.happyfarm.utils.GlideUtils;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 避坑指南适配器
 */
public class AdviceListAdapter extends RecyclerView.Adapter<AdviceListAdapter.MyViewHolder> {
    private final static String TAG = "HomeMsgAdapter";
    private Context context;
    private List<AdviceList> data;
    private final LayoutInflater layoutInflater;
    /**
     * The click handler reads this field when the click happens, not when the row is made, so a
     * listener set after rows exist still gets clicks; while it is null, clicks are ignored.
     */
    private OnExpertItemClickListener onExpertItemClickListener;

    public AdviceListAdapter(Context context, List<AdviceList> list) {
        this.context = context;
        data = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_expert_rec, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onExpertItemClickListener != null) {
                    // The position is looked up at click time, so it follows later moves; it can
                    // be RecyclerView.NO_POSITION (-1) if the row is no longer bound, and a
                    // receiver that indexes the list with it must allow for that.
                    onExpertItemClickListener.onExpertItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        AdviceList adviceList = data.get(position);

        holder.tvTroubleName.setText(adviceList.getTitle());
        holder.tvTroubleDes.setText(adviceList.getQuestion());

        ArrayList<String> tags = adviceList.getLabel();
        // A new TagAdapter is built on each bind, so a recycled row shows only the current item's
        // labels, one item_tag1 TextView per label string.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag1, parent, false);
                textView.setText(s);
                return textView;
            }
        };
        holder.tflTroubleType.setAdapter(tagAdapter);

        //注意到回答专家，不是作者
        holder.tvAuthor.setText("回答专家：" + adviceList.getAuthor());
        // The separator view is hidden on every row this adapter binds.
        holder.tvLine.setVisibility(View.GONE);

        String imgPath = adviceList.getImg();
        GlideUtils.loadImageUrl(imgPath, holder.ivTroubleIcon, R.drawable.ic_course_default);

        // The read count gets the 阅读 suffix, so a count of 12 shows as 12阅读.
        holder.tvReadingCount.setText(adviceList.getRead_count() + "阅读");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing on size().
        return data == null ? 0 : data.size();
    }

    public void setOnRecyclerviewItemClickListener(OnExpertItemClickListener onRecyclerviewItemClickListener) {
        this.onExpertItemClickListener = onRecyclerviewItemClickListener;
    }

    public interface OnExpertItemClickListener {
        void onExpertItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTroubleName;
        private final TextView tvTroubleDes;
        private final ImageView ivTroubleIcon;
        private TagFlowLayout tflTroubleType;

        private final TextView tvAuthor;
        private final TextView tvLine;
        private final TextView tvReadingCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTroubleName = itemView.findViewById(R.id.tv_trouble_name);
            tvTroubleDes = itemView.findViewById(R.id.tv_trouble_des);
            ivTroubleIcon = itemView.findViewById(R.id.iv_trouble_icon);
            tflTroubleType = itemView.findViewById(R.id.tfl_trouble_type);

            tvAuthor = itemView.findViewById(R.id.tv_author);
            tvReadingCount = itemView.findViewById(R.id.tv_reading_count);
            tvLine = itemView.findViewById(R.id.tv_line);
        }
    }
}
