// Stand-in for BGA adapter (served 1.2.0 is built on the support library, not androidx): a list adapter for androidx RecyclerView.
package cn.bingoogolapple.androidcommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per item of the data list, inflated from the item layout. Subclasses fill a row in
 * fillData and register clickable children in setItemChildListener; a click on such a child
 * calls the OnItemChildClickListener with the row's position.
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewHolder> {

    protected Context mContext;
    protected RecyclerView mRecyclerView;
    protected int mItemLayoutId;
    protected List<M> mData = new ArrayList<>();
    BGAOnItemChildClickListener mOnItemChildClickListener;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mItemLayoutId = itemLayoutId;
    }

    @NonNull
    @Override
    public BGARecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        BGARecyclerViewHolder holder = new BGARecyclerViewHolder(this, mRecyclerView, itemView);
        setItemChildListener(holder.getViewHolderHelper(), viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BGARecyclerViewHolder holder, int position) {
        fillData(holder.getViewHolderHelper(), position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    /** Called once per created row; subclasses register clickable children here. */
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    /** Shows the given list (kept, not copied); null shows nothing. */
    public void setData(List<M> data) {
        mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<M> getData() {
        return mData;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }
}
