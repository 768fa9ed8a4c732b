/*
 * Shows grade beans as tappable tiles and keeps the selection in each bean's select flag rather
 * than in an index. A tap, handled by the click listener attached in onCreateViewHolder, marks the
 * tapped bean selected and all others unselected, reports the position to the registered listener
 * and redraws every row. onBindViewHolder then paints each tile from its bean's flag. The list is
 * held by reference, so the caller's beans carry the chosen grade, and any flags they already have
 * show up as highlights.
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
import cn.elravan.happyfarm.ui.activity.accompany.note.bean.GradeCourseListBean;

import java.util.List;

public class SelectGradeAdapter extends RecyclerView.Adapter<SelectGradeAdapter.MyViewHolder> {
    private final LayoutInflater layoutInflater;
    /**
     * Beans are changed in place by taps; their select flags are the only record of which grade is
     * chosen.
     */
    private List<GradeCourseListBean.Data.GradeCourseBean> data;
    private Context context;
    private OnSelectGradeItemClickListener onSelectGradeItemClickListener;

    public SelectGradeAdapter(Context context, List<GradeCourseListBean.Data.GradeCourseBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_select_grade, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the flags aren't touched either, so taps change nothing.
                if (onSelectGradeItemClickListener != null) {
                    int position = viewHolder.getBindingAdapterPosition();
                    // Skips taps with no binding position or past the end of the list.
                    if (position != RecyclerView.NO_POSITION && data.size() > position) {
                        // Rewrites every flag so at most one stays set: tapping row 1 of three
                        // leaves false, true, false. Tapping the already selected row rewrites the
                        // same flags and still calls the listener.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                data.get(i).setSelect(true);
                            } else {
                                data.get(i).setSelect(false);
                            }
                        }


                        onSelectGradeItemClickListener.onGradeItemClick(viewHolder.getBindingAdapterPosition());
                        // The whole list is refreshed because any row's flag may have flipped.
                        notifyDataSetChanged();
                    }
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GradeCourseListBean.Data.GradeCourseBean data = this.data.get(position);
        holder.tvClassName.setText(data.getGrade());
        // Only the bean's flag decides the look, so a selection set elsewhere before binding is
        // shown as well.
        if (data.isSelect()) {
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

    public void setOnSelectGradeItemClickListener(OnSelectGradeItemClickListener onSelectGradeItemClickListener) {
        this.onSelectGradeItemClickListener = onSelectGradeItemClickListener;
    }

    public interface OnSelectGradeItemClickListener {
        void onGradeItemClick(int position);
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
