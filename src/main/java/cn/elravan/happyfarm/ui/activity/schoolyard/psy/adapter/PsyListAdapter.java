/*
 * Shows a list of tests in a RecyclerView. Each row has an icon loaded from a URL, a name, a
 * description and a participant count followed by the text "人已测评". Holders are built in
 * onCreateViewHolder, where two click handlers are attached. Rows are filled in onBindViewHolder
 * from the element at their position. Taps on the row and on its go-to-test button both report the
 * row's current adapter position to one listener, and are ignored while no listener is set.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.bean.PsyListBean;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class PsyListAdapter extends RecyclerView.Adapter<PsyListAdapter.MyViewHolder> {
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater layoutInflater;
    private Context context;
    /**
     * Held by reference, so the caller must notify the adapter after changing it. If null,
     * getItemCount returns 0 and no row is bound.
     */
    private List<PsyListBean.Data.TestList> data;
    /**
     * Consulted at tap time, so setting or replacing it later affects rows that already exist.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public PsyListAdapter(Context context, List<PsyListBean.Data.TestList> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // false for attachToRoot lets RecyclerView add the row itself, while the parent still
        // supplies layout params.
        View view = layoutInflater.inflate(R.layout.item_psy_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // Listeners are set here once per holder, not per bind, so recycling never stacks them.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemClickListener != null) {
                    //获取当前viewholder
                    onRecyclerViewItemClickListener.onMailItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        // The button sends the same position through the same callback as the whole row, so the
        // listener receives identical calls from either tap.
        viewHolder.tvGotoTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read on tap so a recycled holder reports its current item.
                // During removal it may be RecyclerView.NO_POSITION (-1), which is forwarded as
                // is.
                if (onRecyclerViewItemClickListener != null) {
                    //获取当前viewholder
                    onRecyclerViewItemClickListener.onMailItemClick(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Binding only happens for 0..getItemCount()-1, so data is non-null and the index is valid
        // here.
        PsyListBean.Data.TestList testList = data.get(position);
        holder.tvTsetName.setText(testList.getTest_name());
        holder.tvTestAuthor.setText(testList.getTest_description());
        // Concatenation always produces a String, so setText shows the count as text. For example,
        // 25 becomes "25人已测评".
        holder.tvTestCount.setText(testList.getTest_count() + "人已测评");
        // Requested on every bind with the current item's URL, because a recycled holder's
        // ImageView still shows whatever the previous bind set. The drawable is the one handed to
        // GlideUtils alongside the URL.
        GlideUtils.loadImageUrl(testList.getTest_img(), holder.ivTestIcon, R.drawable.ic_course_default1);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivTestIcon;
        private final TextView tvTsetName;
        private final TextView tvTestAuthor;
        private final TextView tvTestCount;
        private final TextView tvGotoTest;

        public MyViewHolder(View view) {
            super(view);
            ivTestIcon = view.findViewById(R.id.iv_test_icon);
            tvTsetName = view.findViewById(R.id.tv_test_name);
            tvTestAuthor = view.findViewById(R.id.tv_test_author);
            tvTestCount = view.findViewById(R.id.tv_test_count);
            // The field is bound to the btn_goto_test view, which gets its own click handler in
            // onCreateViewHolder.
            tvGotoTest = view.findViewById(R.id.btn_goto_test);
        }
    }


    //定义recyclerview接口
    public interface OnRecyclerViewItemClickListener {
        void onMailItemClick(int position);
    }

    //设置recyclerview点击事件
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }
}
