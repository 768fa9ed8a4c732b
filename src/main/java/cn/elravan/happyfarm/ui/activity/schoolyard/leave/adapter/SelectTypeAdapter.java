/*
 * A single-choice adapter for leave types that mirrors the student adapter and shares its item
 * layout and view ids. fillData highlights the row whose label equals checkItemName with the
 * accent colour and check icon, and dims the others. Taps on the label are reported as child
 * clicks carrying the row index.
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
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.bean.LeaveTypeBean;

public class SelectTypeAdapter extends BGARecyclerViewAdapter<LeaveTypeBean> {


    /**
     * Empty or null means no choice, and fillData then skips styling, so rows keep their current
     * look.
     */
    private String checkItemName = "";

    public SelectTypeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.base_item_select_student);
    }


    /**
     * Only stores the label; rows update after the caller notifies the adapter.
     */
    public void setCheckItem(String checkItemName) {
        this.checkItemName = checkItemName;
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, LeaveTypeBean model) {
        TextView name = helper.getView(R.id.select_student_name_tv);
        ImageView isCheck = helper.getView(R.id.select_student_name_iv);
        name.setText(model.getName());
        if (!TextUtils.isEmpty(checkItemName)) {
            // Comparison is by label text, not by the numeric type code.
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
        // Registers the shared name view id, which the type dialog checks in its child-click
        // handler.
        helper.setItemChildClickListener(R.id.select_student_name_tv);
    }

}
