/*
 * Shows recommended courses in a RecyclerView, one row per element of the caller's list.
 * onCreateViewHolder makes each whole row clickable and routes taps to an optional listener
 * through onCourseItemClick. onBindViewHolder loads the course image through GlideUtils and fills
 * the learn count, name, type and price from the element at the bound position. The adapter holds
 * the caller's list by reference, so the caller must notify it after changing that list.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.RecommendCourseBean;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class RecommendCourseListAdapter extends RecyclerView.Adapter<RecommendCourseListAdapter.MyViewHolder> {

    private Context context;
    private final LayoutInflater layoutInflater;
    private List<RecommendCourseBean> data;

    public RecommendCourseListAdapter(Context context, List<RecommendCourseBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_recommend_course_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // One handler per holder is attached to the whole row. The position is read at tap time,
        // so a recycled row reports the course it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The listener method here is onCourseItemClick, not onItemClick as in the
                    // other adapters, so implementers must use this name.
                    onRecyclerViewItemClickListener.onCourseItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RecommendCourseBean bean = data.get(position);
        // This uses the two-argument GlideUtils call, so no default drawable resource is supplied
        // here, unlike the image call in ImageAndTextListAdapter.
        GlideUtils.loadAvatarImageUrl(bean.getImg(), holder.ivCourseImg);
        // The count is wrapped in fixed text by concatenation. For example, a learn count of 12
        // gives "共12次学习".
        holder.tvLearnCount.setText("共" + bean.getLearn_count() + "次学习");
        holder.tvCourseName.setText(bean.getName());
        holder.tvCourseType.setText(bean.getType());
        holder.tvCoursePrice.setText(bean.getPrice());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never reads from it.
        return data == null ? 0 : data.size();
    }

    /**
     * Until this is set, row taps do nothing.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onCourseItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivCourseImg;
        private final TextView tvLearnCount;
        private final TextView tvCourseName;
        private final TextView tvCourseType;
        private final TextView tvCoursePrice;

        public MyViewHolder(View view) {
            super(view);
            ivCourseImg = view.findViewById(R.id.iv_course_img);
            tvLearnCount = view.findViewById(R.id.tv_learn_count);
            tvCourseName = view.findViewById(R.id.tv_course_name);
            tvCourseType = view.findViewById(R.id.tv_course_type);
            tvCoursePrice = view.findViewById(R.id.tv_course_price);
        }
    }
}
