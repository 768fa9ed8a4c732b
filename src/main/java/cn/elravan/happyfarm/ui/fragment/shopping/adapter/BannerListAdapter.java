/*
 * Binds shopping banner entries to rounded image views for the banner carousel. onCreateHolder
 * inflates base_banner_image and wraps it in an ImageHolder. onBindView loads each entry's image
 * URL into that holder through GlideUtils, with a default banner drawable as the fallback.
 */
package cn.elravan.happyfarm.ui.fragment.shopping.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.banner.ImageHolder;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.banner.RoundImageView;
import cn.elravan.happyfarm.ui.fragment.shopping.bean.ShoppingListBean;
import cn.elravan.happyfarm.utils.GlideUtils;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerListAdapter extends BannerAdapter<ShoppingListBean.Data.BannerList, ImageHolder> {
    private Context mContext;

    public BannerListAdapter(Context context, List<ShoppingListBean.Data.BannerList> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast requires the root view of base_banner_image to be a RoundImageView; any other
        // root type throws ClassCastException here.
        RoundImageView roundImageView = (RoundImageView) BannerUtils.getView(parent, R.layout.base_banner_image);
        return new ImageHolder(roundImageView);
    }

    @Override
    public void onBindView(ImageHolder holder, ShoppingListBean.Data.BannerList bannerList, int position, int size) {
        // A null entry skips the load, so a recycled holder keeps showing the image it last had.
        if (bannerList != null) {
            GlideUtils.loadImageUrl(bannerList.getImg(), holder.imageView, R.drawable.ic_banner_default);
        }
    }
}
