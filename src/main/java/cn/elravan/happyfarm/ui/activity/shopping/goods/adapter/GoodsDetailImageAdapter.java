/*
 * Shows a list of product detail images. Each row inflates an item layout and loads the URL at its
 * position as a large image through Glide, with an empty placeholder. The list is held by
 * reference, so later changes to it show only after the adapter is notified.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.GlideUtils;

import java.util.List;

public class GoodsDetailImageAdapter extends RecyclerView.Adapter<GoodsDetailImageAdapter.MyViewHolder> {

    private static final String TAG = "HomeMsgAdapter";
    private Context context;
    private final LayoutInflater layoutInflater;
    private List<String> data;

    public GoodsDetailImageAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_pic, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // RecyclerView calls this only for positions below getItemCount, so data is non-null here.
        GlideUtils.loadBigImageUrlThumb(data.get(position), holder.ivDetailImg,R.drawable.ic_null);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return data == null ? 0 : data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivDetailImg;

        public MyViewHolder(View view) {
            super(view);
            ivDetailImg = (ImageView) view.findViewById(R.id.iv_detail_img);   
        }
    }

}
