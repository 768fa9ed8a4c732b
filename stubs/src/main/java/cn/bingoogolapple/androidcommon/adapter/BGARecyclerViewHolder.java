// Stand-in for BGA adapter (served 1.2.0 is built on the support library, not androidx): the row holder.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a BGARecyclerViewAdapter with its view helper.
 */
public class BGARecyclerViewHolder extends RecyclerView.ViewHolder {

    final BGARecyclerViewAdapter<?> mAdapter;
    private final BGAViewHolderHelper mViewHolderHelper;

    public BGARecyclerViewHolder(BGARecyclerViewAdapter<?> adapter, RecyclerView recyclerView, View itemView) {
        super(itemView);
        mAdapter = adapter;
        mViewHolderHelper = new BGAViewHolderHelper(recyclerView, this);
    }

    public BGAViewHolderHelper getViewHolderHelper() {
        return mViewHolderHelper;
    }
}
