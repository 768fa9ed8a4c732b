/*
 * Renders the chapters of one part. Each row shows the chapter name above a nested RecyclerView of
 * its lessons, driven by a new GrowthColumnClassAdapter built on every bind. The child's
 * single-index lesson click is widened here to chapter position plus lesson position and handed to
 * this adapter's listener. The part adapter then forwards it upward with the part index prepended.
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
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import java.util.List;

public class GrowthColumnBlockAdapter extends RecyclerView.Adapter<GrowthColumnBlockAdapter.MyViewHolder> {

    private Context context;
    private List<ChapterList> data;
    private final LayoutInflater layoutInflater;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public GrowthColumnBlockAdapter(Context context, List<ChapterList> data){
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_growth_column_block,parent,false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int parentPosition) {
        ChapterList partList = data.get(parentPosition);

        // 章节的标题
        holder.tvTitle01.setText(partList.getName());

        // May be null or empty. The lesson adapter's item count treats null as zero, so the
        // chapter then shows only its title.
        List<LessonList> lessonList = partList.getLesson_list();
        // A new layout manager and adapter replace whatever the recycled holder kept from an
        // earlier chapter.
        holder.rvManager.setLayoutManager(new CustomLinearLayoutManager(context));
        GrowthColumnClassAdapter adapter = new GrowthColumnClassAdapter(context, lessonList);
        holder.rvManager.setAdapter(adapter);
        adapter.setOnGrowthItemClickListener(new GrowthColumnClassAdapter.OnGrowthClassItemClickListener() {
            @Override
            public void onGrowthClassItemClick(int position) {
                if (onRecyclerViewItemClickListener != null){
                    // parentPosition is this chapter's position at bind time. For example, the
                    // first lesson of the fourth chapter reports onItemClick(3, 0).
                    onRecyclerViewItemClickListener.onItemClick(parentPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null chapter list yields zero rows.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvTitle01;
        private final RecyclerView rvManager;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle01 = itemView.findViewById(R.id.tv_title01);
            rvManager = itemView.findViewById(R.id.rv_growth_column_block);
        }
    }


    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener){
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * partPosition receives the chapter index from this adapter. The part index is added only one
     * level up.
     */
    public interface OnRecyclerViewItemClickListener{
        void onItemClick(int partPosition, int position);
    }
}
