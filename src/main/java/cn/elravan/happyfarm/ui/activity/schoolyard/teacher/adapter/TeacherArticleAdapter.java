/*
 * Feeds a RecyclerView with article rows, one for each ArticleBean in the list given to the
 * constructor, showing the title, the author with the author's title, and the content text. Each
 * holder's view is inflated and given its click handler once, in onCreateViewHolder.
 * onBindViewHolder only refills the three text fields, so a recycled row keeps its handler. A
 * click reports the row's current adapter position to the one listener installed through the
 * setter; until a listener is set, taps do nothing.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.ArticleBean;

import java.util.List;

public class TeacherArticleAdapter extends RecyclerView.Adapter<TeacherArticleAdapter.MyViewHolder>{

    private static final String TAG = "HomeMsgAdapter";
    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * Kept by reference, so edits to this list show only after the caller notifies the adapter; a
     * null list gives zero rows.
     */
    private List<ArticleBean> data;
    private OnTeacherArticleClickListener onTeacherArticleClickListener;

    public TeacherArticleAdapter(Context context, List<ArticleBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // without attaching the view, which RecyclerView needs because it adds the view itself.
        View view = layoutInflater.inflate(R.layout.item_teacher_article, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTeacherArticleClickListener != null) {
                    // The position is read when the click happens, so a row shifted by inserts or
                    // removals reports its current index. While the row is being removed it can be
                    // RecyclerView.NO_POSITION (-1), and that value is passed on unchanged.
                    onTeacherArticleClickListener.onTeacherArticleItemClick(holder.getBindingAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ArticleBean articleBean = data.get(position);
        holder.tvArticleName.setText(articleBean.getTitle());
        // Author and author title are joined by a single space: values X and Y show as "X Y".
        holder.tvteacherName.setText(articleBean.getAuthor()+" "+articleBean.getAuthor_title());
        holder.tvArticleDes.setText(articleBean.getContent());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        private final LinearLayout llMore;
        private final TextView tvArticleDes;
        private final TextView tvArticleName;
        private final TextView tvteacherName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvArticleName = itemView.findViewById(R.id.tv_article_name);
            tvteacherName = itemView.findViewById(R.id.tv_teacher_name);
            tvArticleDes = itemView.findViewById(R.id.tv_article_des);
            llMore = itemView.findViewById(R.id.ll_more);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public void setOnRecyclerviewItemClickListener(OnTeacherArticleClickListener listener){
        this.onTeacherArticleClickListener = listener;
    }

    /**
     * The index is the clicked row's position in the adapter's list.
     */
    public interface OnTeacherArticleClickListener{
        public void onTeacherArticleItemClick(int index);
    }
}
