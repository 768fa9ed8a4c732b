// Stand-in for BGA adapter (served 1.2.0 is built on the support library, not androidx): view lookups of a row.
package cn.bingoogolapple.androidcommon.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds (and caches) the views of one row, sets texts, and routes clicks on registered children
 * to the adapter's OnItemChildClickListener.
 */
public class BGAViewHolderHelper implements View.OnClickListener {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final ViewGroup mAdapterView;
    private final BGARecyclerViewHolder mRecyclerViewHolder;

    public BGAViewHolderHelper(ViewGroup adapterView, BGARecyclerViewHolder recyclerViewHolder) {
        mAdapterView = adapterView;
        mRecyclerViewHolder = recyclerViewHolder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mRecyclerViewHolder.itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    /** A click on this child calls the adapter's OnItemChildClickListener. */
    public void setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        BGAOnItemChildClickListener listener = mRecyclerViewHolder.mAdapter.mOnItemChildClickListener;
        int position = mRecyclerViewHolder.getBindingAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemChildClick(mAdapterView, v, position);
        }
    }
}
