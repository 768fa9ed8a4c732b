/*
 * Full-screen video player screen. startPage packs a thumbnail and a video URL into the launching
 * Intent, and initData reads the URL back, makes it absolute, and routes it through the app's
 * video proxy when the proxy yields a URL. It then starts the JzvdStd player. The lifecycle
 * overrides pass resume, pause, back and destroy to JzvdStd's static helpers, so playback follows
 * the screen's state and is released when the screen is destroyed.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.JzvdStd;
import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityVideoPlayBinding;
import cn.elravan.happyfarm.ui.fragment.schoolyard.mvp.VideoPlayContract;
import cn.elravan.happyfarm.ui.fragment.schoolyard.mvp.VideoPlayImp;

public class VideoPlayActivity extends BaseActivity<VideoPlayImp> implements VideoPlayContract.View {

    private ActivityVideoPlayBinding binding;

    /**
     * A null context is ignored silently. These extra keys must match the ones read in initData,
     * and this class never reads the thumbnail extra.
     */
    public static void startPage(Context context,String thumbnail,String videoUrl) {
        if(context == null) return;
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video_thumbnail",thumbnail);
        intent.putExtra("video_url",videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected View getLayoutView() {
        // The binding is stored here and read in initData through jzVideoView, so this method must
        // have run before initData.
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if(intent != null) {
            String videoUrl = intent.getStringExtra("video_url");
            // A URL without "http:" or "https:" is treated as a relative path and gets the fixed
            // video host prefixed.
            if(!videoUrl.contains("http:") && !videoUrl.contains("https:") ){
                String baseUrl = "http://videos.example/";
                videoUrl = baseUrl+videoUrl;
            }

            if(!TextUtils.isEmpty(videoUrl)) {
                // If the proxy returns an empty URL, the player gets the direct URL instead, so
                // playback starts either way.
                String proxyUrl = APP.getVideoProxy().getProxyUrl(videoUrl);
                if(!TextUtils.isEmpty(proxyUrl)) {
                    binding.jzVideoView.setUp(proxyUrl,"");
                    binding.jzVideoView.startVideo();
                }else {
                    binding.jzVideoView.setUp(videoUrl,"");
                    binding.jzVideoView.startVideo();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // When backPress returns true, the player has consumed the back key and the activity stays
        // open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player instance once the activity is torn down, so no video keeps playing
        // after the screen is gone.
        JzvdStd.releaseAllVideos();
    }
}
