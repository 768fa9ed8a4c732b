/*
 * Feeds a banner carousel with image URLs. Each page holder is inflated from a banner image
 * layout, and binding loads its URL through Glide with a default banner placeholder.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.GlideUtils;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerListAdapter extends BannerAdapter<String, ImageHolder1> {
    private Context mContext;

    public BannerListAdapter(Context context, List<String> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public ImageHolder1 onCreateHolder(ViewGroup parent, int viewType) {
        // The inflated view is cast straight to ImageView, so the layout's root must be an
        // ImageView; ImageHolder1 relies on the same thing.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.base_banner_image1);
        return new ImageHolder1(imageView);
    }

    @Override
    public void onBindView(ImageHolder1 holder, String data, int position, int size) {
        //图片加载自己实现
        if (data != null) {
            // Null URLs are skipped, so a recycled page keeps whatever image it last showed.
            GlideUtils.loadImageUrl(data, holder.imageView, R.drawable.ic_banner_default);
        }
    }

}
