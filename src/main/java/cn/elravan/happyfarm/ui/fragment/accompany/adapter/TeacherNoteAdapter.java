/*
 * Shows TeacherNoteList items in a RecyclerView, each with a thumbnail, a title, an author line
 * and a viewed count. onCreateViewHolder inflates item_teacher_note and attaches a single
 * whole-row click handler. onBindViewHolder fills each recycled holder from the caller's list. Row
 * taps report the adapter position to the listener set with setOnNoteItemClickListener.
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
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherNoteList;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class TeacherNoteAdapter extends RecyclerView.Adapter<TeacherNoteAdapter.MyViewHolder> {
    private static final String TAG = "HomeMsgAdapter";

    private Context context;
    /**
     * Holds the caller's list reference, not a copy, so it must be followed by a notify call after
     * any change.
     */
    private List<TeacherNoteList> data;
    private final LayoutInflater layoutInflater;
    private OnNoteItemClickListener onNoteItemClickListener;



    public TeacherNoteAdapter(Context context, List<TeacherNoteList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_teacher_note, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        //视图整体点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set after rows exist, and a null
                // listener drops the tap. The position may be RecyclerView.NO_POSITION (-1) for an
                // unbound holder.
                if (onNoteItemClickListener != null) {
                    onNoteItemClickListener.onNoteClassItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        TeacherNoteList courseItem = data.get(position);
        holder.tvNoteName.setText(courseItem.getName());
        // Passes the same default drawable, ic_course_default1, as TeacherCourseAdapter along with
        // the thumbnail URL.
        GlideUtils.loadImageUrl(courseItem.getThumbnail_img(),holder.ivNoteIcon,R.drawable.ic_course_default1);
        // Four spaces separate author and title, so "A" and "B" show as "A    B".
        holder.tvNoteAuthor.setText(courseItem.getAuthor()+"    "+courseItem.getAuthor_title());
        // Shows only the watch count with a fixed suffix; this row has no duration.
        holder.tvNoteDes.setText(courseItem.getWatch_count()+"人看过");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the four child views once per inflated row, so onBindViewHolder only sets values.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivNoteIcon;
        private final TextView tvNoteName;
        private final TextView tvNoteAuthor;
        private final TextView tvNoteDes;

        public MyViewHolder(View view) {
            super(view);
            ivNoteIcon = view.findViewById(R.id.iv_note_icon);
            tvNoteName = view.findViewById(R.id.tv_note_name);
            tvNoteAuthor = view.findViewById(R.id.tv_note_author);
            tvNoteDes = view.findViewById(R.id.tv_note_des);

        }
    }


    public interface OnNoteItemClickListener {
        void onNoteClassItemClick(int position);
    }

    public void setOnNoteItemClickListener(OnNoteItemClickListener onNoteItemClickListener) {
        this.onNoteItemClickListener = onNoteItemClickListener;
    }

}
