/*
 * Builds the browser's pager pages on demand. instantiateItem inflates a page, hands the shared
 * PhotoCallback to its PhotoView, starts a Glide load of the picture at that position and adds the
 * page to the container. destroyItem removes the page again, and the page root itself is the key
 * object the pager tracks.
 */
package cn.elravan.happyfarm.browse_pic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.elravan.happyfarm.browse_pic.bean.PictureInfo;
import cn.elravan.happyfarm.databinding.ItemPreviewImgBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Pages of the picture browser: each page is an item_preview_img layout whose PhotoView loads the
 * picture's pic_path with Glide and reports taps and drags to the PhotoCallback.
 */
public class PhotoPreviewAdapter extends PagerAdapter {

    /**
     * 图片单击、拖动、拖动释放的回调
     */
    public interface PhotoCallback {
        void onDrag(float dx, float dy);

        void onDragFinish();

        void onPhotoClick();
    }

    private final Context mContext;
    /**
     * Kept by reference; getCount reads its size each time, so a change to it needs
     * notifyDataSetChanged.
     */
    private final ArrayList<PictureInfo> mList;
    private final PhotoCallback mCallback;

    public PhotoPreviewAdapter(Context context, ArrayList<PictureInfo> list, PhotoCallback callback) {
        this.mContext = context;
        this.mList = list;
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching because the PagerAdapter contract has the adapter add the
        // view itself, done just below.
        ItemPreviewImgBinding binding = ItemPreviewImgBinding.inflate(LayoutInflater.from(mContext), container, false);
        binding.ivPic.setPhotoCallback(mCallback);
        Glide.with(mContext).load(mList.get(position).getPic_path()).into(binding.ivPic);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root returned by instantiateItem, hence the cast.
        container.removeView((View) object);
    }
}
