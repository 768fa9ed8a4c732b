/*
 * Shows a list of course lessons in a RecyclerView, each row with its 1-based number, its name and
 * a formatted duration, drawn in a highlight colour when the row's bean reports itself selected.
 * The adapter reads the list reference it was handed, so selection changes made on those beans
 * appear only when the caller asks the RecyclerView to rebind. Row taps are turned into positions
 * and passed to a listener that can be set at any time after construction.
 */
package cn.elravan.happyfarm.ui.activity.accompany.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.CourseInfoBean;
import cn.elravan.happyfarm.utils.MyUtils;

import java.util.List;

public class CourseSoundPlayingListAdapter extends RecyclerView.Adapter<CourseSoundPlayingListAdapter.MyViewHolder> {
    /**
     * Backing list shared with the caller; null is treated as an empty list by getItemCount.
     */
    private List<CourseInfoBean.Data.ClassList> data;
    private final int selectedColor;
    private final int unSelectedColor;
    private Context context;
    private final LayoutInflater layoutInflater;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public CourseSoundPlayingListAdapter(Context context, List<CourseInfoBean.Data.ClassList> data) {
        this.context = context;
        this.data = data;
        // Both colours are resolved once here, so each bind only applies a stored int.
        this.selectedColor = context.getResources().getColor(R.color.color_FFBC42);
        this.unSelectedColor = context.getResources().getColor(R.color.color_333333);
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_class_view_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The click handler is attached once per holder, not on every bind, and reads the listener
        // field at tap time, so a listener set after rows exist still receives clicks.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    // The position is looked up at tap time, so it follows moves; it can be
                    // RecyclerView.NO_POSITION (-1) if the row is no longer bound, and the
                    // receiver must cope with that.
                    onRecyclerViewItemClickListener.onClassItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        CourseInfoBean.Data.ClassList commitClassBean = data.get(position);
        // Numbering is 1-based: position 0 shows "1", position 4 shows "5".
        holder.tvClassIndex.setText((position + 1) + "");
        holder.tvClassName.setText(commitClassBean.getClass_name());
        // The stored duration is multiplied by 1000 before formatting, so 90 is passed on as
        // 90000.
        holder.tvClassTime.setText(MyUtils.getSurplusTimeCountText(commitClassBean.getTime_duration() * 1000));
        // Both branches set all four views because holders are reused; leaving one out would keep
        // a previous row's highlight or plain colour.
        if (commitClassBean.isSelected()) {
            holder.ivClockShow.setSelected(true);
            holder.tvClassIndex.setTextColor(selectedColor);
            holder.tvClassName.setTextColor(selectedColor);
            holder.tvClassTime.setTextColor(selectedColor);
        } else {
            holder.ivClockShow.setSelected(false);
            holder.tvClassIndex.setTextColor(unSelectedColor);
            holder.tvClassName.setTextColor(unSelectedColor);
            holder.tvClassTime.setTextColor(unSelectedColor);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onClassItemClick(int position);
    }

    /**
     * Looks up the four child views once per inflated row, so binding does not search the
     * hierarchy again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvClassIndex;
        private final TextView tvClassName;
        private final ImageView ivClockShow;
        private final TextView tvClassTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvClassIndex = (TextView) itemView.findViewById(R.id.tv_class_index);
            tvClassName = (TextView) itemView.findViewById(R.id.tv_class_name);
            ivClockShow = (ImageView) itemView.findViewById(R.id.iv_clock_show);
            tvClassTime = (TextView) itemView.findViewById(R.id.tv_class_time);
        }
    }

}
