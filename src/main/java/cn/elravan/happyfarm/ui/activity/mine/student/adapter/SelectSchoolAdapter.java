/*
 * Presents school beans as a single-choice RecyclerView list on the shared item_select_class row.
 * Clicking a row forwards its position to the OnLessonItemClickListener, then rewrites isSelect on
 * every school so that only the clicked one is true, and calls notifyDataSetChanged.
 * onBindViewHolder shows the school name and styles the row from that flag. Because the list is
 * held by reference, the caller can read the chosen school straight from its own beans.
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
import cn.elravan.happyfarm.ui.activity.mine.student.bean.SchoolListBean;

import java.util.List;

public class SelectSchoolAdapter extends RecyclerView.Adapter<SelectSchoolAdapter.MyViewHolder> {
    private static final String TAG = "HomeMsgAdapter";
    private Context context;
    private List<SchoolListBean.Data.SchoolBean> data;
    private final LayoutInflater layoutInflater;
    /**
     * Looked up on each click, so it may be assigned after the adapter is attached; while it stays
     * null, clicks change nothing.
     */
    private OnLessonItemClickListener onLessonItemClickListener;

    public SelectSchoolAdapter(Context context, List<SchoolListBean.Data.SchoolBean> data) {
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
                    // Called before the flags change, so the receiver still sees the old selection
                    // in the list.
                    onLessonItemClickListener.onNumAddClick(viewHolder.getBindingAdapterPosition());
                    // A row with no binding position (-1) has already returned above.
                    if(data.size()>viewHolder.getBindingAdapterPosition()){
                        // For five schools with a tap on row 3, the loop clears rows 0, 1, 2 and 4
                        // and sets row 3.
                        for(int i=0;i<data.size();i++){
                            if(i==viewHolder.getBindingAdapterPosition()){
                                data.get(i).setSelect(true);
                            }else {
                                data.get(i).setSelect(false);
                            }
                        }
                    }

                    // The whole list is refreshed because both the new row and the previously
                    // selected row change their appearance.
                    notifyDataSetChanged();
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SchoolListBean.Data.SchoolBean schoolBean=data.get(position);
        holder.tvClassName.setText(schoolBean.getSchool_name());
        // Both branches restore the color and the icon state, since a recycled holder may still
        // show another school's selection; INVISIBLE keeps the icon's width so names stay aligned.
        if(schoolBean.isSelect()){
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
