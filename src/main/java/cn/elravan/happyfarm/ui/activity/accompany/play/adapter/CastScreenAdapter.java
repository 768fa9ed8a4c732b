/*
 * Shows a list of strings in a RecyclerView, one base_item_cast_screen row per string with the
 * text in item_name_tv.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.elravan.happyfarm.R;

public class CastScreenAdapter extends BGARecyclerViewAdapter<String> {

    public CastScreenAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.base_item_cast_screen);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String model) {
        helper.setText(R.id.item_name_tv, model);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper, int viewType) {
        super.setItemChildListener(viewHolderHelper, viewType);
        // Marks item_name_tv as a clickable child, so taps on it go to the BGA adapter's
        // item-child click listener rather than to a listener kept in this class.
        viewHolderHelper.setItemChildClickListener(R.id.item_name_tv);
    }
}
