/*
 * Lists grade beans as a single-choice RecyclerView, using the same row layout and view ids as the
 * class picker. A row click passes its position to the OnLessonItemClickListener, then sets
 * isSelect to true on that grade and false on every other one, and redraws the whole list. Binding
 * reads the grade text and the flag back out of the same beans, so the selection lives in the
 * caller's list rather than in the adapter.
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

public class SelectGradeAdapter extends RecyclerView.Adapter<SelectGradeAdapter.MyViewHolder> {
    private static final String TAG = "HomeMsgAdapter";
    private Context context;
    private List<GradeListBean.Data.GradeBean> data;
    private final LayoutInflater layoutInflater;
    /**
     * Checked at click time; with no listener registered, taps leave the selection unchanged.
     */
    private OnLessonItemClickListener onLessonItemClickListener;

    public SelectGradeAdapter(Context context, List<GradeListBean.Data.GradeBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The class-row layout is reused, so tvClassName and ivCheck here hold the grade name and
        // its check mark.
        View view = layoutInflater.inflate(R.layout.item_select_class, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLessonItemClickListener != null) {
                    if (viewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The callback fires first, so it sees the flags as they were before this tap.
                    onLessonItemClickListener.onNumAddClick(viewHolder.getBindingAdapterPosition());
                    // A position of -1 never reaches this test, since the click returns above.
                    if(data.size()>viewHolder.getBindingAdapterPosition()){
                        // Example with four grades and a tap on index 2: indices 0, 1 and 3 become
                        // false and index 2 becomes true.
                        for(int i=0;i<data.size();i++){
                            if(i==viewHolder.getBindingAdapterPosition()){
                                data.get(i).setSelect(true);
                            }else {
                                data.get(i).setSelect(false);
                            }
                        }
                    }

                    // Every row is rebound because the previously checked grade has to lose its
                    // highlight too.
                    notifyDataSetChanged();
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GradeListBean.Data.GradeBean gradeBean=data.get(position);
        holder.tvClassName.setText(gradeBean.getGrade());
        // Every bind sets both the color and the icon state so a recycled holder never keeps the
        // look of an earlier row; the hidden icon is INVISIBLE rather than GONE so its space stays
        // reserved.
        if(gradeBean.isSelect()){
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
