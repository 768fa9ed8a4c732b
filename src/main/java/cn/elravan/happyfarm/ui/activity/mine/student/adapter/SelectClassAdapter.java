/*
 * Shows a single-choice list of class beans in a RecyclerView, with a class name and a check icon
 * on each row. onCreateViewHolder gives each row a click handler that reports its position to the
 * registered OnLessonItemClickListener. The handler then marks only that bean as selected in the
 * shared list and refreshes every row. onBindViewHolder turns each bean's isSelect flag into a
 * text color and the icon's visibility. The list is kept by reference, so the flags written here
 * are visible to whoever supplied it.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.GradeListBean;

import java.util.List;

public class SelectClassAdapter extends RecyclerView.Adapter<SelectClassAdapter.MyViewHolder> {
    private static final String TAG = "HomeMsgAdapter";
    private Context context;
    private List<GradeListBean.Data.GradeBean.ClassBean> data;
    private final LayoutInflater layoutInflater;
    /**
     * Read when a click happens, not when the holder is built, so it can be set before or after
     * rows exist; while it is null a click does nothing at all, not even a change of selection.
     */
    private OnLessonItemClickListener onLessonItemClickListener;

    public SelectClassAdapter(Context context, List<GradeListBean.Data.GradeBean.ClassBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_select_class, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLessonItemClickListener != null) {
                    if (viewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The listener runs before the flags are rewritten, so during the callback the
                    // beans still hold the previous selection.
                    onLessonItemClickListener.onNumAddClick(viewHolder.getBindingAdapterPosition());
                    // A holder with no binding position reports -1 and returns above, so the
                    // loop never clears every row.
                    if(data.size()>viewHolder.getBindingAdapterPosition()){
                        // With three rows and a click on row 1, rows 0 and 2 get false and row 1
                        // gets true, leaving exactly one selected bean.
                        for(int i=0;i<data.size();i++){
                            if(i==viewHolder.getBindingAdapterPosition()){
                                data.get(i).setSelect(true);
                            }else {
                                data.get(i).setSelect(false);
                            }
                        }
                    }

                    // A full refresh is needed because the row that was selected before can be
                    // anywhere in the list and must be rebound as well.
                    notifyDataSetChanged();
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GradeListBean.Data.GradeBean.ClassBean classBean=data.get(position);
        holder.tvClassName.setText(classBean.getClass_name());
        // Both branches set the color and the icon because holders are recycled, so a holder that
        // last showed a selected bean must be reset; INVISIBLE keeps the icon's space, so the name
        // does not shift.
        if(classBean.isSelect()){
            holder.tvClassName.setTextColor(context.getResources().getColor(R.color.color_FFB43E));
            holder.ivCheck.setVisibility(View.VISIBLE);
        }else {
            holder.tvClassName.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.ivCheck.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public void setOnLessonItemClickListener(OnLessonItemClickListener onLessonItemClickListener) {
        this.onLessonItemClickListener = onLessonItemClickListener;
    }

    public interface OnLessonItemClickListener {
        void onNumAddClick(int position);
    }
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvClassName;
        private final ImageView ivCheck;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvClassName = itemView.findViewById(R.id.tv_class_name);
            ivCheck = itemView.findViewById(R.id.iv_select_class);
        }
    }
}
