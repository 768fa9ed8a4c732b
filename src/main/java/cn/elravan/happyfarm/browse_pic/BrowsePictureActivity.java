/*
 * Shows a full-screen, swipeable pager of remote images opened from a tapped thumbnail, and
 * animates it out of and back into that thumbnail's on-screen rectangle. start packs the image
 * names, the start index and one rectangle per image into the Intent. initData unpacks them,
 * builds the adapter and shows the chosen page. The first onResume runs the scale-and-fade entry,
 * and onPageSelected keeps mCurrentIndex in step so that exiting and saving use the page now
 * shown. Taps and close clicks run the exit animation, while drags shrink the pager and fade the
 * backdrop until release either restores it or exits.
 */
package cn.elravan.happyfarm.browse_pic;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.browse_pic.adapter.PhotoPreviewAdapter;
import cn.elravan.happyfarm.browse_pic.bean.PictureInfo;
import cn.elravan.happyfarm.browse_pic.bean.PictureSizeBean;
import cn.elravan.happyfarm.browse_pic.mvp.BrowsePictureContract;
import cn.elravan.happyfarm.browse_pic.mvp.BrowsePictureImp;
import cn.elravan.happyfarm.browse_pic.util.QAnimationUtil;
import cn.elravan.happyfarm.browse_pic.util.QBitmapUtils;
import cn.elravan.happyfarm.browse_pic.util.QStringUtils;
import cn.elravan.happyfarm.browse_pic.util.QWindowUtil;
import cn.elravan.happyfarm.databinding.ActivityBrowsePictureBinding;
import cn.elravan.happyfarm.utils.SaveImageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowsePictureActivity extends BaseActivity<BrowsePictureImp> implements BrowsePictureContract.View, PhotoPreviewAdapter.PhotoCallback, ViewPager.OnPageChangeListener, View.OnClickListener {

    private static final String TAG = "BrowsePictureActivity";
    private BrowsePictureActivity mActivity;

    private ArrayList<String> mImagesList;//图片列表
    /**
     * Indexed in parallel with mImagesList; the entry and exit animations read the entry at
     * mCurrentIndex.
     */
    private ArrayList<PictureSizeBean> mPicSizeInfo;//图片坐标信息
    /**
     * Starts at the index extra and then follows onPageSelected; it picks both the rectangle used
     * for the animations and the image to save.
     */
    private int mCurrentIndex;//当前下标
    private PhotoPreviewAdapter mAdapter;//适配器
    public static final String PARAMS_IMGS = "imgs";//传递String数组的键
    public static final String PARAMS_INDEX = "index";//传递下标的键
    public static final String PARAMS_IMGS_INFO = "imgs_info";//点击图片的坐标尺寸,放大动画需使用

    /**
     * Guards onResume so the entry animation plays once, not again each time the activity comes
     * back to the foreground.
     */
    private boolean firstResume = true;//第一次可见
    private int mMeasuredWidth;
    //点击关闭按钮
    private FrameLayout flClose;
    //下载按钮
    private FrameLayout flSave;
    //使用ViewBinding
    private ActivityBrowsePictureBinding binding;

    private List<String> mImage = new ArrayList<>();

    //启动该activity
    public static void start(Context context, List<String> imgs, int index, List<Rect> rects) {
        Intent intent = new Intent(context, BrowsePictureActivity.class);
        intent.putExtra(PARAMS_IMGS, (Serializable) imgs);
        intent.putExtra(PARAMS_INDEX, index);
        // Converts each Rect into a PictureSizeBean so the positions can travel in the Intent;
        // rects must line up one-to-one with imgs, because the animations index both lists by the
        // same position.
        ArrayList<PictureSizeBean> infos = new ArrayList<>();
        for (int i = 0; i < rects.size(); i++) {
            PictureSizeBean bean = new PictureSizeBean().build(rects.get(i));
            infos.add(bean);
        }
        intent.putExtra(PARAMS_IMGS_INFO, infos);
        // The zero transition that follows the launch leaves the scale-up in startImgAnim as the
        // only visible entry effect; the cast means context has to be an Activity.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    protected void initView() {
        flClose = (FrameLayout) findViewById(R.id.fl_close);
        flSave = (FrameLayout) findViewById(R.id.fl_save);
        flClose.setOnClickListener(this);
        flSave.setOnClickListener(this);
        // The save button starts hidden, so onClick reaches its fl_save branch only once something
        // shows the button.
        flSave.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mActivity = this;
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        mImagesList = intent.getStringArrayListExtra(PARAMS_IMGS);
        // With no index extra, the pager opens on the first image.
        mCurrentIndex = intent.getIntExtra(PARAMS_INDEX, 0);
        mPicSizeInfo = (ArrayList<PictureSizeBean>) intent.getSerializableExtra(PARAMS_IMGS_INFO);
        ArrayList<PictureInfo> mList = new ArrayList<>();
        if (mImagesList != null) {
            for (int i = 0; i < mImagesList.size(); i++) {
                // Each name is prefixed with the fixed image host, so the extra carries bare names
                // rather than full addresses.
                PictureInfo info = new PictureInfo();
                //显示的vp不是本地的图片
                info.setPic_path("http://images.example/" + mImagesList.get(i));
                mList.add(info);
            }
        }
        mAdapter = new PhotoPreviewAdapter(this, mList, this);
        // With nothing to show, the activity closes before the pager ever gets an adapter.
        if (mImagesList == null || mImagesList.size() == 0) {
            mActivity.finish();
            return;
        }
        binding.viewPager.setAdapter(mAdapter);
        // mCurrentIndex is already set from the extra, so this first jump needs no onPageSelected;
        // the listener added next tracks later swipes.
        binding.viewPager.setCurrentItem(mCurrentIndex);
        binding.viewPager.addOnPageChangeListener(this);
        //初始化布局背景透明
        binding.flRootLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_close:
                startExitAnim();
                break;
            case R.id.fl_save:
                // Saves whichever page is shown now, because mCurrentIndex follows onPageSelected.
                SaveImageUtil.saveImageUrl(this,mImagesList.get(mCurrentIndex));
                break;
        }
    }

    @Override
    protected void initInjector() {
        // Lets the Dagger component fill the injected fields, such as the presenter, before they
        // are used.
        mActivityComponent.inject(this);
    }

    @Override
    protected View getLayoutView() {
        // binding is created here and is used by initData and all the animation code, so it must
        // exist before they run.
        binding = ActivityBrowsePictureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            startImgAnim();
            firstResume = false;
        }
    }

    /**
     * 图片单击
     */
    @Override
    public void onPhotoClick() {
        startExitAnim();
    }

    /**
     * 图片拖动
     *
     * @param dx
     * @param dy
     */
    @Override
    public void onDrag(float dx, float dy) {
        startDrag(dx, dy);
    }

    /**
     * 图片拖动释放
     */
    @Override
    public void onDragFinish() {
        // The scale comes from startDrag, so a release above 0.7 (a downward drag under 30% of the
        // window height) snaps back with a full backdrop; for example, dy 700 in a 2000px window
        // gives scale 0.65, which exits.
        if (binding.viewPager.getScaleX() > 0.7F) {
            binding.viewPager.setTranslationX(0);
            binding.viewPager.setTranslationY(0);
            binding.viewPager.setScaleX(1);
            binding.viewPager.setScaleY(1);
            binding.flRootLayout.setBackgroundColor(Color.parseColor(QStringUtils.getBlackAlphaBg(1)));
        } else {
            startExitAnim();
        }
    }

    /*****************ViewPager的三个滑动事件实现*******************/
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the index that the exit animation and the save button rely on.
        mCurrentIndex = position;
    }

    /**
     * 关闭页面的动画
     */
    public void startExitAnim() {
        //背景设为全透明
        binding.flRootLayout.setBackgroundColor(Color.parseColor(QStringUtils.getBlackAlphaBg(0)));
        // Shrinks the pager back toward the current image's saved rectangle, using a scale
        // computed from that rectangle; the activity finishes only once the animation ends.
        QAnimationUtil.startExitViewScaleAnim(binding.viewPager,
                QBitmapUtils.getCurrentPicOriginalScale(mActivity, mPicSizeInfo.get(mCurrentIndex)),
                mPicSizeInfo.get(mCurrentIndex), new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        mActivity.finish();
                        // Suppresses the system close transition so the scale-down is the last
                        // thing seen.
                        mActivity.overridePendingTransition(0, 0);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }

    /**
     * 加载图片的动画
     */
    public void startImgAnim() {
        // Scales the pager in from the current image's rectangle, while the root fade below starts
        // from the same computed scale.
        QAnimationUtil.startEnterViewScaleAnim(binding.viewPager,
                QBitmapUtils.getCurrentPicOriginalScale(mActivity, mPicSizeInfo.get(mCurrentIndex)),
                mPicSizeInfo.get(mCurrentIndex), new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
        //整个画面的淡入
        QAnimationUtil.startEnterViewAlphaAnim(binding.flRootLayout,
                QBitmapUtils.getCurrentPicOriginalScale(mActivity, mPicSizeInfo.get(mCurrentIndex)));
    }

    /**
     * 拖动处理函数
     *
     * @param dx
     * @param dy
     */
    private void startDrag(float dx, float dy) {
        binding.viewPager.setTranslationX(dx);
        binding.viewPager.setTranslationY(dy);
        // Only downward drags shrink the view; upward moves just translate it and keep whatever
        // scale was last set.
        if (dy > 0) {
            //主要是拖动引起的缩放实现
            binding.viewPager.setPivotX(QWindowUtil.getWindowWidth(this) / 2);
            binding.viewPager.setPivotY(QWindowUtil.getWindowHeight(this) / 2);
            // The fraction is drag distance over window height: dy 400 in a 2000px window gives
            // 0.2, so the pager scales to 0.8 and the backdrop is built from 0.8. A drag of a full
            // height or more leaves the previous scale unchanged.
            float scale = Math.abs(dy) / QWindowUtil.getWindowHeight(this);
            if (scale < 1 && scale > 0) {
                binding.viewPager.setScaleX(1 - scale);
                binding.viewPager.setScaleY(1 - scale);
                binding.flRootLayout.setBackgroundColor(Color.parseColor(QStringUtils.getBlackAlphaBg(1 - scale)));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission outcome to SaveImageUtil so it can act on the result.
        SaveImageUtil.onRequestPermissionResult(this,requestCode, permissions, grantResults);
    }
}
