/*
 * Shows the answer options for one quiz question and keeps each option's selected state in its
 * TestBean. A tap on an option is handled only while isClick is true. It then toggles the
 * selection, clearing the other options when getRightCount() is 1, redraws every row, and then
 * tells the listener. Binding has two modes. When isScan is true, right options get the right
 * style and a selected wrong option gets the wrong style. When isScan is false, only the selected
 * options are highlighted.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.bean.TestBean;

import java.util.List;

/**
 * 问题对应选项
 */
public class TestAdapter extends RecyclerView.Adapter<TestAdapter.MyViewHolder> {
    private Context context;
    private List<TestBean> data;
    private final LayoutInflater layoutInflater;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public TestAdapter(Context context, List<TestBean> data) {
        this.context = context;
        // Kept by reference: the click handler writes selection into these beans, and the owner
        // reads the same beans back.
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_test, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = viewHolder.getBindingAdapterPosition();
                // Ignores taps on unbound rows (NO_POSITION), positions past the end, and options
                // whose isClick is false.
                if (data != null && pos != RecyclerView.NO_POSITION && pos < data.size()&&data.get(pos).isClick()) {
                    // A right count of 1 behaves as a single choice. With option 0 selected,
                    // tapping option 1 leaves 0 false, 1 true and 2 false. Tapping the selected
                    // option again clears it, so no option is left selected.
                    if (data.get(pos).getRightCount() == 1) {
                        for (int i = 0; i < data.size(); i++) {
                            if (i == pos) {
                                data.get(i).setSelect(!data.get(pos).isSelect());
                            } else {
                                data.get(i).setSelect(false);
                            }
                        }
                    } else {
                        // Otherwise the tap flips only this option and leaves the others
                        // unchanged, so several options can be selected at once.
                        data.get(pos).setSelect(!data.get(pos).isSelect());
                    }
                    // The whole list is refreshed because a single-choice tap can change rows
                    // other than the one tapped.
                    notifyDataSetChanged();

                    // The listener runs after the selection has changed, so it sees the new state.
                    if (onRecyclerViewItemClickListener != null) {
                        onRecyclerViewItemClickListener.onItemClick(pos);
                    }
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        TestBean testBean = data.get(position);
        holder.tvOption.setText(testBean.getChoice());

        // In scan mode the result icon is shown, then hidden again only for options that are
        // neither right nor selected.
        if (testBean.isScan()) {
            holder.ivCheckResult.setVisibility(View.VISIBLE);
          // A right option always shows the right style, whether or not it was selected.
          if (testBean.isRight()){
              holder.llTest.setBackgroundResource(R.drawable.shape_line_4bbe79_8dp);
              holder.ivCheckResult.setImageResource(R.drawable.ic_answer_right);
          }else if (testBean.isSelect()||testBean.isRight()){
              holder.llTest.setBackgroundResource(R.drawable.shape_line_e16262_8dp);
              holder.ivCheckResult.setImageResource(R.drawable.ic_answer_wrong);
          }else {
              holder.llTest.setBackgroundResource(R.drawable.shape_bg_f0f0f0_8dp);
              holder.ivCheckResult.setVisibility(View.GONE);
          }

        } else {
            // Outside scan mode the icon is hidden on every bind, because holders are reused for
            // rows that may have shown it.
            holder.ivCheckResult.setVisibility(View.GONE);
            if (testBean.isSelect()) {
                holder.llTest.setBackgroundResource(R.drawable.shape_line_ffb43e_8dp);
            } else {
                holder.llTest.setBackgroundResource(R.drawable.shape_bg_f0f0f0_8dp);
            }
        }

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivCheckResult;
        private final TextView tvOption;
        private final LinearLayout llTest;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivCheckResult = itemView.findViewById(R.id.iv_check_result);
            tvOption = itemView.findViewById(R.id.tv_option);
            llTest = itemView.findViewById(R.id.ll_test);
        }
    }
}
