/*
 * A bottom-anchored share sheet built on a PopupWindow, with four share targets and a cancel
 * button. showPopupWindow inflates a fresh layout on each call, wires the clicks through initView,
 * then shows the sheet at the bottom while setWindowAlpa fades the host activity window to half
 * opacity. Whenever the popup closes, the dismiss listener fades the window back. Share taps
 * report index 0 to 3 to OnBottomShareItemClickListener and leave the popup open, while cancel
 * dismisses it. The context must be an Activity, because its window is cast and faded.
 */
package cn.elravan.happyfarm.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.elravan.happyfarm.R;

public class BottomSharePopupWindow implements View.OnClickListener {

    private Context mContext;
    /**
     * Recreated by every showPopupWindow call, so dismiss() acts only on the most recent instance.
     */
    private PopupWindow mPopupWindow;
    private LayoutInflater mInflater = null;
    private String title;
    private OnBottomShareItemClickListener mOnBottomShareItemClickListener;

    /**
     * title replaces the layout's heading only when it is non-empty; context must be an Activity
     * for setWindowAlpa's cast.
     */
    public BottomSharePopupWindow(Context context, String title) {
        this.mContext = context;
        this.title = title;
        mInflater = LayoutInflater.from(context);

    }

    @SuppressLint("WrongConstant")
    public void showPopupWindow() {
        // 一个自定义的布局，作为显示的内容
        View contentView = mInflater.inflate(R.layout.layout_bottom_share_window, null);
        initView(contentView);
        // Full width with height wrapped to the content, so the sheet sits against the bottom
        // edge.
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        // Being focusable and outside-touchable lets the back key and outside taps close the
        // popup, which fires the dismiss listener below.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Restores the activity window's alpha whichever way the popup closes: the cancel button,
        // the back key or an outside tap.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpa(false);
            }
        });
        show(contentView);
    }

    /**
     * 显示popupWindow
     */
    private void show(View view) {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
        // The window fade starts at the same moment the popup's own show animation runs.
        setWindowAlpa(true);
    }

    /**
     * 隐藏popupWindow
     */
    public void dismiss() {
        // A no-op when the popup was never created or is already closed.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void initView(View contentView) {
        TextView mTvWindowTitle = contentView.findViewById(R.id.tv_dialog_title);
        LinearLayout mLlWxShare = contentView.findViewById(R.id.ll_wx_share);
        LinearLayout mLlMomentShare = contentView.findViewById(R.id.ll_moment_share);
        LinearLayout mLlQqShare = contentView.findViewById(R.id.ll_qq_share);
        LinearLayout mLlZondShare = contentView.findViewById(R.id.ll_zone_share);
        TextView mBtnCancel = contentView.findViewById(R.id.btn_cancel);

        if (!TextUtils.isEmpty(title)) {
            mTvWindowTitle.setText(title);
        }

        // All five rows share this object as their listener, and onClick tells them apart by view
        // id.
        mLlWxShare.setOnClickListener(this);
        mLlMomentShare.setOnClickListener(this);
        mLlQqShare.setOnClickListener(this);
        mLlZondShare.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each row maps to a fixed index: ll_wx_share 0, ll_moment_share 1, ll_qq_share 2,
            // ll_zone_share 3, and callers switch on these numbers; share taps do not dismiss the
            // popup.
            case R.id.ll_wx_share:
                if (mOnBottomShareItemClickListener != null) {
                    mOnBottomShareItemClickListener.onItemClick(0);
                }
                break;

            case R.id.ll_moment_share:
                if (mOnBottomShareItemClickListener != null) {
                    mOnBottomShareItemClickListener.onItemClick(1);
                }
                break;

            case R.id.ll_qq_share:
                if (mOnBottomShareItemClickListener != null) {
                    mOnBottomShareItemClickListener.onItemClick(2);
                }
                break;

            case R.id.ll_zone_share:
                if (mOnBottomShareItemClickListener != null) {
                    mOnBottomShareItemClickListener.onItemClick(3);
                }
                break;

            case R.id.btn_cancel:
                dismiss();
                break;

        }
    }

    public interface OnBottomShareItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Clicks on the share rows are dropped while no listener is set; cancel works regardless.
     */
    public void setOnBottomShareItemClickListener(OnBottomShareItemClickListener listener) {
        mOnBottomShareItemClickListener = listener;
    }


    /**
     * true fades the host window's alpha from 1 to 0.5 over 400 ms, and false fades it from 0.5
     * back to 1; below Jelly Bean it returns at once. FLAG_DIM_BEHIND is set on each call, but the
     * visible change comes from rewriting the window alpha on every animation frame.
     */
    private void setWindowAlpa(boolean type) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) return;
        // Throws ClassCastException if the popup was built with a context that is not an Activity.
        Window mWindow = ((Activity) mContext).getWindow();
        final WindowManager.LayoutParams lp = mWindow.getAttributes();
        mWindow.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator animator = null;
        if (type) {
            animator = ValueAnimator.ofFloat(1f, 0.5f);
        } else {
            animator = ValueAnimator.ofFloat(0.5f, 1f);
        }
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the same LayoutParams object back; with the default
                // accelerate-decelerate timing, alpha is 0.75 halfway through the 1 to 0.5 fade.
                Float value = (Float) animation.getAnimatedValue();
                lp.alpha = value.floatValue();
                mWindow.setAttributes(lp);
            }
        });
        animator.start();
    }
}
