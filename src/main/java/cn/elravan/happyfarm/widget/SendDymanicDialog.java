/*
 * Full-screen dialog offering two ways to add content: a shoot entry that expands a photo/video
 * choice row, and an album entry. Views are looked up in onCreate via initView, so they exist only
 * after the first show. show then plays an overshooting scale-in on the main layout, and dismiss
 * cancels it. Clicks go through one onClick switch to an optional OnSendDynamicClickListener,
 * which gets 1 for photo, 2 for video, or an album callback. With no listener set, those taps do
 * nothing.
 */
package cn.elravan.happyfarm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.elravan.happyfarm.R;

public class SendDymanicDialog extends AlertDialog implements View.OnClickListener {
    private static final String TAG = "SendDymanicDialog";

    private Context context;

    public SendDymanicDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    public SendDymanicDialog(Context context, int themeResId) {
        // The style passed up is always R.style.DialogSimple2, whatever themeResId holds.
        super(context, R.style.DialogSimple2);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on the first show, because Dialog.show creates the dialog before displaying it;
        // every view field stays null until then.
        initView(getContext());
    }

    private LinearLayout llDialogLayout;//动画布局

    private FrameLayout flCloseDialog;//关闭弹出层
    private LinearLayout llShoot;//点击拍摄添加
    private LinearLayout llAlbum;//点击相册添加

    private LinearLayout llCameraTypeLayout;//相机类型view
    private TextView btnCameraForPhoto;
    private TextView btnCameraForVideo;

    /**
     * Pixel height of the camera type row when fully open, used as the end value of the expand
     * animation in showCameraTypeView.
     */
    private int height45dp;
    private Animation animation;


    private void initView(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_send_dynamic);
        // Window attributes are overwritten after setContentView so the dialog fills the screen in
        // both directions instead of using the default dialog size.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);

        height45dp = context.getResources().getDimensionPixelSize(R.dimen.dp45);

        initHandleView();
    }

    private void initHandleView() {
        llDialogLayout = findViewById(R.id.ll_dialog_layout);

        flCloseDialog = findViewById(R.id.fl_close_dialog);
        llCameraTypeLayout = findViewById(R.id.ll_camera_type_layout);
        btnCameraForPhoto = findViewById(R.id.btn_camera_for_photo);
        btnCameraForVideo = findViewById(R.id.btn_camera_for_video);

        flCloseDialog.setOnClickListener(this);
        llShoot = findViewById(R.id.ll_shoot);
        llAlbum = findViewById(R.id.ll_album);
        llShoot.setOnClickListener(this);
        llAlbum.setOnClickListener(this);
        btnCameraForPhoto.setOnClickListener(this);
        btnCameraForVideo.setOnClickListener(this);
    }

    @Override
    public void show() {
        // super.show must run first: on the first call it triggers onCreate, which fills
        // llDialogLayout before the null check below.
        super.show();
        if (llDialogLayout != null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);
            // Duration and interpolator set here override whatever the animation resource defines,
            // giving 600 ms with overshoot on every show.
            animation.setDuration(600);
            animation.setInterpolator(new OvershootInterpolator());
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The scale animation is cancelled only while still attached to the layout; showing the
        // dialog again loads and starts a fresh one.
        if (animation != null && llDialogLayout != null && llDialogLayout.getAnimation() != null) {
            animation.cancel();
            llDialogLayout.clearAnimation();
        }
    }

    public interface OnSendDynamicClickListener {
        /**
         * openType is 1 for taking a photo and 2 for recording video, as sent from onClick.
         */
        void onOpenCameraHandle(int openType);

        void onOpenAlbumHandle();
    }

    private OnSendDynamicClickListener onSendDynamicClickListener;

    @Override
    public void onClick(View v) {
        // onClick itself dismisses only for the close layer; album and camera taps just notify the
        // listener when one is set.
        switch (v.getId()) {
            case R.id.fl_close_dialog://关闭弹出层
                dismiss();
                break;
            case R.id.ll_shoot://显示拍摄方式
                showCameraTypeView();
                break;
            case R.id.ll_album://相册选择
                if (onSendDynamicClickListener != null)
                    onSendDynamicClickListener.onOpenAlbumHandle();
                break;
            case R.id.btn_camera_for_photo://拍摄照片
                if (onSendDynamicClickListener != null)
                    onSendDynamicClickListener.onOpenCameraHandle(1);
                break;
            case R.id.btn_camera_for_video://拍摄视频
                if (onSendDynamicClickListener != null)
                    onSendDynamicClickListener.onOpenCameraHandle(2);
                break;
        }
    }

    /**
     * 展示动画
     */
    private void showCameraTypeView() {
        Log.d("SendDymanicDialog", "==showCameraTypeView: " + height45dp);
        llCameraTypeLayout.setVisibility(View.VISIBLE);

        // The row height animates from 0 to height45dp over 300 ms with deceleration. For example,
        // at a density where 45dp is 90 px, the row grows 0 → 90 px. Each tap on the shoot entry
        // starts a new animator from 0.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, height45dp);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animVlue = (Integer) animation.getAnimatedValue();
                Log.d("SendDymanicDialog", "==onAnimationUpdate: " + animVlue);
                // Fresh LinearLayout params are set on every frame, with width MATCH_PARENT and
                // the current height; any other layout params the row had in XML are not kept.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = animVlue;
                llCameraTypeLayout.setLayoutParams(params);
            }
        });

        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * Passing null stops callbacks; album and camera taps then do nothing.
     */
    public void setOnSendDynamicClickListener(OnSendDynamicClickListener onSendDynamicClickListener) {
        this.onSendDynamicClickListener = onSendDynamicClickListener;
    }
}
