/*
 * Banner adapter that shows each BannerList entry as a rounded image. onCreateHolder inflates
 * base_banner_image and wraps it in an ImageHolder, and onBindView loads the entry's image URL
 * into that holder through GlideUtils.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.banner.ImageHolder;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.banner.RoundImageView;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.BannerList;
import cn.elravan.happyfarm.utils.GlideUtils;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerListAdapter extends BannerAdapter<BannerList, ImageHolder> {
    private Context mContext;

    public BannerListAdapter(Context context, List<BannerList> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of base_banner_image to be a RoundImageView; any other root
        // type throws ClassCastException.
        RoundImageView roundImageView = (RoundImageView) BannerUtils.getView(parent, R.layout.base_banner_image);
        return new ImageHolder(roundImageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerList data, int position, int size) {
        // A null entry leaves the recycled holder untouched, so it keeps whatever image it showed
        // before.
        if(data != null) {
            GlideUtils.loadImageUrl(data.getImg(),holder.imageView,R.drawable.ic_banner_default);
        }
    }
}
