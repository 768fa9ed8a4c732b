/*
 * Shows the audio player screen and sets up its title bar. getLayoutView inflates the view binding
 * and returns its root. initData and initView both read the binding field, so getLayoutView must
 * have run before either of them. Dagger injects the presenter through initInjector, and onClick
 * handles the title bar's buttons.
 */
package cn.elravan.happyfarm.ui.activity.player;

import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityAudioPlayerBinding;
import cn.elravan.happyfarm.utils.ScreenUtil;

/**
 * 音频播放
 */
public class AudioPlayerActivity extends BaseActivity<AudioPlayerImp> implements AudioPlayerContract.View, View.OnClickListener {

    /**
     * Assigned only in getLayoutView, so it stays null until that call.
     */
    ActivityAudioPlayerBinding binding;

    @Override
    protected View getLayoutView() {
        binding = ActivityAudioPlayerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int height = ScreenUtil.getStatusBarHeight(getContext());
        // The cast assumes the spacer's parent is a LinearLayout. Its height is set to the status
        // bar height, so a 24 px status bar gives a 24 px spacer. The params are set again so the
        // new height takes effect.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        params.height = height;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(params);

        // The title text is cleared. Both right-hand buttons are made visible, get collect and
        // share icons, and are given this activity as their click listener.
        binding.layoutTitle.tvTitleName.setText("");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        binding.layoutTitle.btnRight1.setVisibility(View.VISIBLE);
        binding.layoutTitle.btnRight2.setVisibility(View.VISIBLE);
        binding.layoutTitle.ivRight1.setImageResource(R.drawable.ic_collect_white);
        binding.layoutTitle.ivRight2.setImageResource(R.drawable.ic_share_gray);
        binding.layoutTitle.btnRight1.setOnClickListener(this);
        binding.layoutTitle.btnRight2.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.llMediaPlayer.tvCourseDetailTitle.setText("测试1111");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the left button is checked; tapping it ends this activity.
        if (id == R.id.btn_left) {
            finish();
        }
    }
}
