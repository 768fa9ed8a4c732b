/*
 * Shows a list of strings as tappable tiles and keeps at most one of them highlighted by index.
 * Each holder gets its click handler once in onCreateViewHolder. A tap on a different row stores
 * that row's position in selectPosition, reports it to the registered listener and redraws every
 * row, and onBindViewHolder paints each tile from that index. Tapping the highlighted row only
 * shows a short toast, so a choice can be changed but not cleared.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.ToastUtils;

import java.util.List;

public class SelectCourseAdapter extends RecyclerView.Adapter<SelectCourseAdapter.MyViewHolder> {
    private final LayoutInflater layoutInflater;
    private List<String> data;
    private Context context;
    /**
     * Index of the highlighted row; -1 matches no bound position, so nothing is highlighted until
     * the constructor passes a real index or a tap sets one.
     */
    private int selectPosition = -1;
    private OnSelectCourseItemClickListener onSelectCourseItemClickListener;

    public SelectCourseAdapter(Context context, List<String> data, int selectPosition) {
        this.context = context;
        this.data = data;
        this.selectPosition = selectPosition;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_select_grade, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // Reading getBindingAdapterPosition at tap time, not at creation, keeps the index right
        // after the holder is rebound to another row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered every tap is ignored, including the selection change
                // itself.
                if (onSelectCourseItemClickListener != null) {
                    if (viewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (selectPosition == viewHolder.getBindingAdapterPosition()) {
                        ToastUtils.getInstance().showShortToast(context, "至少要选择一个科目");
                        return;
                    }
                    selectPosition = viewHolder.getBindingAdapterPosition();
                    onSelectCourseItemClickListener.onCourseItemClick(selectPosition);
                    // A full refresh is used because the previously highlighted row, whose index
                    // isn't kept, also has to be repainted.
                    notifyDataSetChanged();
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String data = this.data.get(position);
        holder.tvClassName.setText(data);
        // For example, with selectPosition 2 only row 2 gets the highlighted background and a
        // visible check icon; INVISIBLE on the other rows keeps their layout size unchanged.
        if (selectPosition == position) {
            holder.llClassName.setBackgroundResource(R.drawable.shape_line_ffb43e_5dp);
            holder.ivSelectClass.setVisibility(View.VISIBLE);
        } else {
            holder.llClassName.setBackgroundResource(R.drawable.shape_bg_e3e3e3_5dp);
            holder.ivSelectClass.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnSelectCourseItemClickListener(OnSelectCourseItemClickListener onSelectCourseItemClickListener) {
        this.onSelectCourseItemClickListener = onSelectCourseItemClickListener;
    }

    public interface OnSelectCourseItemClickListener {
        void onCourseItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout llClassName;
        private final TextView tvClassName;
        private final ImageView ivSelectClass;

        public MyViewHolder(View view) {
            super(view);
            llClassName = view.findViewById(R.id.ll_class_name);
            tvClassName = view.findViewById(R.id.tv_class_name);
            ivSelectClass = view.findViewById(R.id.iv_select_class);
        }
    }
}
