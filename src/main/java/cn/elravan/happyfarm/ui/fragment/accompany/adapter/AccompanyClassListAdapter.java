/*
 * Shows course entries from CourseInfoBean in a RecyclerView, one row per CourseList item with its
 * name, description and thumbnail. onCreateViewHolder inflates a row and attaches one whole-row
 * click handler; onBindViewHolder then refills that holder for each position as rows scroll and
 * are recycled. A click is passed by adapter position to the listener last given to
 * setOnRecyclerViewItemClickListener.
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
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.CourseInfoBean;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class AccompanyClassListAdapter extends RecyclerView.Adapter<AccompanyClassListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Holds the caller's list itself, not a copy, so later changes appear only after the caller
     * invokes a notify method on this adapter.
     */
    private List<CourseInfoBean.Data.CourseList> data;
    private final LayoutInflater layoutInflater;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;




    public AccompanyClassListAdapter(Context context, List<CourseInfoBean.Data.CourseList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because parent only supplies layout params; RecyclerView attaches
        // the row itself.
        View view = layoutInflater.inflate(R.layout.item_accompany_class_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        //视图整体点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after rows exist still
                // receives clicks, and with none set the click is dropped. The position can be
                // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                if (onRecyclerViewItemClickListener != null) {
                    onRecyclerViewItemClickListener.onItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //设置课程信息
        CourseInfoBean.Data.CourseList courseList = data.get(position);
        holder.tvName.setText(courseList.getName());
        // The thumbnail value is appended to a fixed URL prefix, so it must be a relative path.
        GlideUtils.loadAvatarImageUrl("https://cdn.example/"+courseList.getThumbnail(),holder.ivClassIcon);
        holder.tvDescrpition.setText(courseList.getCourse_desc());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for a row.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvDescrpition;
        private final ImageView ivClassIcon;


        public MyViewHolder(View view) {
            super(view);

            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvDescrpition = (TextView) view.findViewById(R.id.tv_descrpition);
            ivClassIcon = (ImageView) view.findViewById(R.id.iv_class_icon);

        }
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

}
