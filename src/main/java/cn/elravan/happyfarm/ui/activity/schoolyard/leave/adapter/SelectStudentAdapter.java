/*
 * A single-choice adapter for the child list, built on BGARecyclerViewAdapter. fillData compares
 * each row's name with checkItemName and gives the match the accent colour and a visible check
 * icon, while other rows get the plain colour and a hidden icon. Taps on the name text are
 * registered as child clicks, so the host dialog receives the row index and view id.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.ChildrenBean;

public class SelectStudentAdapter extends BGARecyclerViewAdapter<ChildrenBean.Data.ChildrenList> {


    /**
     * Empty means nothing is selected; setting null behaves the same, and fillData then leaves
     * each row's colour and icon as they already are.
     */
    private String checkItemName = "";


    public SelectStudentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.base_item_select_student);
    }

    /**
     * Does not refresh rows; the caller must notify the adapter afterwards, as the dialog does.
     */
    public void setCheckItem(String checkItemName) {
        this.checkItemName = checkItemName;
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ChildrenBean.Data.ChildrenList model) {
        TextView name = helper.getView(R.id.select_student_name_tv);
        ImageView isCheck = helper.getView(R.id.select_student_name_iv);
        name.setText(model.getName());
        if (!TextUtils.isEmpty(checkItemName)) {
            // Matching is by name, so children sharing a name are all highlighted.
            if (checkItemName.equals(model.getName())) {
                name.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFF8812));
                isCheck.setVisibility(View.VISIBLE);
            } else {
                name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                isCheck.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        // Without this registration, taps on the name would not reach the onItemChildClickListener
        // set by the dialog.
        helper.setItemChildClickListener(R.id.select_student_name_tv);
    }

}
