/*
 * Shows LiveList items in rows that reuse the item_growth_column_class layout also used for
 * lessons, filling in the name, the cover image and a start-time-and-viewers line. Clicks on the
 * ll_growth_column container are turned into the row's adapter position and passed to the optional
 * listener. The list is kept by reference from the constructor, and a null list is treated as
 * empty.
 */
package cn.elravan.happyfarm.ui.activity.accompany.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LiveList;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

/**
 * 直播列表适配器
 */
public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.MyViewHolder> {
    private final static String TAG = "HomeMsgAdapter";
    private Context context;
    private List<LiveList> data;
    private final LayoutInflater layoutInflater;
    /**
     * Null until setOnLiveItemClickListener is called, and clicks are dropped while it is null;
     * because it is read at click time, it may be set after rows are created.
     */
    private OnLiveItemClickListener onLiveItemClickListener;

    public LiveListAdapter(Context context, List<LiveList> list) {
        this.context = context;
        data = list;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_growth_column_class, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.llGrowthColumn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLiveItemClickListener != null) {
                    // The position is taken at click time and can be RecyclerView.NO_POSITION (-1)
                    // for a row that is no longer bound.
                    onLiveItemClickListener.onLiveItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        LiveList infoBean = data.get(position);

        holder.tvCourseName.setText(infoBean.getName());
        String imgPath = infoBean.getImg();
        GlideUtils.loadImageUrl(imgPath, holder.ivClassIcon, R.drawable.ic_course_default1);

        // The start time is shown exactly as the getter returns it, followed by a bar and the
        // viewer count, so a watch count of 8 ends the line with 8人观看.
        holder.tvCourseDes.setText(infoBean.getStart_time() + "  |  " + infoBean.getWatch_count() + "人观看");
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return data == null ? 0 : data.size();
    }

    public void setOnLiveItemClickListener(OnLiveItemClickListener onLiveItemClickListener) {
        this.onLiveItemClickListener = onLiveItemClickListener;
    }

    public interface OnLiveItemClickListener {
        void onLiveItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivClassIcon;
        private final TextView tvCourseName;
        private final TextView tvCourseAuthor;
        private final TextView tvCourseDes;
        private final LinearLayout llGrowthColumn;

        public MyViewHolder(View itemView) {
            super(itemView);
            llGrowthColumn = itemView.findViewById(R.id.ll_growth_column);

            ivClassIcon = itemView.findViewById(R.id.iv_class_icon);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            tvCourseAuthor = itemView.findViewById(R.id.tv_course_author);
            tvCourseDes = itemView.findViewById(R.id.tv_course_des);
        }
    }
}
