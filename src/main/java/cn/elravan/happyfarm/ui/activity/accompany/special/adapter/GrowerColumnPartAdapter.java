/*
 * Renders a list of parts, each with a title, a description and a nested RecyclerView that holds
 * either chapter blocks or lessons. onBindViewHolder builds a fresh child adapter on every bind
 * and chains that adapter's click callback upward, so a tap on a lesson row ends in this adapter's
 * listener carrying the position at each level it passed through. Lessons under a chapter report
 * three indices, and lessons directly under a part report two. The listener field is read at click
 * time, so a listener set after binding still receives clicks.
 */
package cn.elravan.happyfarm.ui.activity.accompany.special.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.ChapterList;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.LessonList;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.PartList;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.List;

public class GrowerColumnPartAdapter extends RecyclerView.Adapter<GrowerColumnPartAdapter.MyViewHolder> {

    private Context context;
    private List<PartList> data;
    private final LayoutInflater layoutInflater;
    /**
     * Optional: while it is null, clicks coming up from the nested lists are dropped.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public GrowerColumnPartAdapter(Context context, List<PartList> data){
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_growth_column_list,parent,false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int grandPosition) {
        PartList partList = data.get(grandPosition);
        // 部分的标题
        holder.tvPartTitle.setText(partList.getName());
        // 部分的描述
        holder.tvPartDes.setText(partList.getInfo());
        // 显示章节或课程
        List<ChapterList> chapterLists = partList.getChapter_list();
        // Removes the adapter left by whichever part this recycled holder showed before, so a part
        // with neither chapters nor lessons shows no rows.
        holder.rvManager.setAdapter(null);
        if (chapterLists != null && chapterLists.size() > 0){
            holder.rvManager.setLayoutManager(new CustomLinearLayoutManager(context));
            GrowthColumnBlockAdapter adapter = new GrowthColumnBlockAdapter(context, chapterLists);
            holder.rvManager.setAdapter(adapter);
            adapter.setOnRecyclerViewItemClickListener(new GrowthColumnBlockAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(int parentPosition, int position) {
                    if (onRecyclerViewItemClickListener != null){
                        // For example, tapping the third lesson of the second chapter in the first
                        // part calls onItemClick(0, 1, 2). grandPosition is the value passed in at
                        // bind time.
                        onRecyclerViewItemClickListener.onItemClick(grandPosition, parentPosition, position);
                    }
                }
            });
        }
        List<LessonList> lessonLists = partList.getLesson_list();
        // Checked after the chapters, so when both lists are non-empty the lesson adapter set here
        // replaces the chapter adapter on the same RecyclerView.
        if (lessonLists != null && lessonLists.size() > 0){
            holder.rvManager.setLayoutManager(new CustomLinearLayoutManager(context));
            GrowthColumnClassAdapter classAdapter = new GrowthColumnClassAdapter(context, lessonLists);
            holder.rvManager.setAdapter(classAdapter);
            classAdapter.setOnGrowthItemClickListener(new GrowthColumnClassAdapter.OnGrowthClassItemClickListener() {
                @Override
                public void onGrowthClassItemClick(int position) {
                    if (onRecyclerViewItemClickListener != null){
                        // Uses the two-index overload: part position and lesson position, with no
                        // chapter level in between.
                        onRecyclerViewItemClickListener.onItemClick(grandPosition, position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvPartTitle;
        private final TextView tvPartDes;
        private final  RecyclerView rvManager;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPartTitle = itemView.findViewById(R.id.tv_part_title);
            tvPartDes = itemView.findViewById(R.id.tv_part_des);
            rvManager = itemView.findViewById(R.id.rv_part_list);
        }
    }


    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener){
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * Receivers implement both overloads. The one that fires depends on whether the part's nested
     * rows are chapters or lessons.
     */
    public interface OnRecyclerViewItemClickListener{
        void onItemClick(int partPosition, int position);
        void onItemClick(int partPosition, int parentPosition, int position);
    }
}
