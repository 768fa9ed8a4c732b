/*
 * Shows a full-screen dialog with three choice buttons and a cancel button. Each choice sends a
 * fixed integer tag to OnSelectGoodsTypeListener and then closes the dialog; cancel and the blank
 * area only close it. onCreate inflates dialog_select_navi_map and wires the clicks, and show()
 * and dismiss() start and cancel a scale-in animation. The listener is the only state a caller
 * supplies.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.elravan.happyfarm.R;

public class SelectNaviMapDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    private LinearLayout llDialogLayout;
    private Animation animation;
    /**
     * It receives an int tag, not goods data, despite the interface name.
     */
    private OnSelectGoodsTypeListener onSelectGoodsTypeListener;

    /**
     * Chains to the two-argument constructor, which applies R.style.DialogSimple2 whatever theme
     * id is given.
     */
    public SelectNaviMapDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    public SelectNaviMapDialog(Context context, int themeResId) {
        super(context, R.style.DialogSimple2);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    private void initView(Context context) {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.dialog_select_navi_map);
        // The window is stretched to MATCH_PARENT after setContentView so the layout fills the
        // display.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);
        initHandleView();
    }

    private void initHandleView() {
        llDialogLayout = findViewById(R.id.ll_dialog_layout);
        // These views are locals because only their clicks matter; only llDialogLayout is kept,
        // because show() and dismiss() animate it.
        LinearLayout llNull = findViewById(R.id.ll_null);
        TextView tvGotoGaode = findViewById(R.id.tv_goto_gaode);
        TextView tvGotoBaidu = findViewById(R.id.tv_goto_baidu);
        TextView tvGotoTengxun = findViewById(R.id.tv_goto_tengxun);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        llNull.setOnClickListener(this);
        tvGotoGaode.setOnClickListener(this);
        tvGotoBaidu.setOnClickListener(this);
        tvGotoTengxun.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on first use, so the container is found by this point.
        if (llDialogLayout != null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_in);//载入动画
            animation.setDuration(600); //设置动画时间，数字越大越慢
            animation.setInterpolator(new OvershootInterpolator());  //补间器，回弹效果
            llDialogLayout.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss() and only clears an animation that is still attached.
        if (animation != null && llDialogLayout != null && llDialogLayout.getAnimation() != null) {
            animation.cancel();
            llDialogLayout.clearAnimation();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_null://底部弹窗退出
            case R.id.tv_cancel://底部弹窗退出
                dismiss();
                break;
            // Tags by view id: tv_goto_gaode sends 1, tv_goto_baidu sends 2, tv_goto_tengxun sends
            // 3. The listener is called before dismiss, so the caller's handler runs while the
            // dialog is still on screen.
            case R.id.tv_goto_gaode:
                // Requires the listener to be set, because it is called without a null check.
                onSelectGoodsTypeListener.onSettingIndex(1);
                dismiss();
                break;
            case R.id.tv_goto_baidu:
                onSelectGoodsTypeListener.onSettingIndex(2);
                dismiss();
                break;

            case R.id.tv_goto_tengxun:
                onSelectGoodsTypeListener.onSettingIndex(3);
                dismiss();
                break;
        }
    }


    public interface OnSelectGoodsTypeListener {
        /**
         * The tag is 1, 2 or 3, as set in onClick.
         */
        void onSettingIndex(int tag);
    }


    public void setOnSelectGoodsTypeListener(OnSelectGoodsTypeListener onSelectGoodsTypeListener) {
        this.onSelectGoodsTypeListener = onSelectGoodsTypeListener;
    }

}
