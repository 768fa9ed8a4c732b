/*
 * Shows a bottom-anchored popup with a text field and a send button, limits the input to 100
 * characters and reports events to a listener. showPopupWindow inflates a fresh view and wires it
 * in initView. It then builds a focusable PopupWindow that keeps the soft keyboard visible and
 * shows it; after layout, the input bar's screen y is passed to onKeyboardShow. A TextWatcher
 * shares before_length and cursor across its three callbacks to cut over-long inserts back to 100
 * characters. Dismissing, whether through dismiss() or an outside touch, calls onKeyboardClosed
 * and hides the keyboard.
 */
package cn.elravan.happyfarm.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ToastUtils;

public class CommonInputPopupWindow implements View.OnClickListener {
    private static final String TAG = "CommonInputPopupWindow";
    private PopupWindow mPopupWindow;
    private final LayoutInflater layoutInflater;
    private LinearLayout llInputLayout;
    private EditText etInputContent;

    private final InputMethodManager inputMethodManager;
    /**
     * beforeTextChanged and onTextChanged write these two fields, and afterTextChanged reads them
     * during the same edit.
     */
    private int before_length;
    private int cursor = 0;

    private OnCommonInputPopupWindowListener onCommonInputPopupWindowListener;
    private Context context;

    /**
     * context supplies the input method service and is used for every toast.
     */
    public CommonInputPopupWindow(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 显示PopupWindow
     */
    public void showPopupWindow() {
        // Each call inflates a new view and creates a new PopupWindow, replacing the previous
        // references, so dismiss() and the dismiss listener always act on the latest one.
        View inputPopupView = layoutInflater.inflate(R.layout.layout_input_comment, null);
        initView(inputPopupView);
        mPopupWindow = new PopupWindow(inputPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with setOutsideTouchable, lets a touch outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // 弹出时始终显示软键盘
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(onCommonInputPopupWindowListener != null){
                    onCommonInputPopupWindowListener.onKeyboardClosed();
                }
                // Hides the keyboard that SOFT_INPUT_STATE_ALWAYS_VISIBLE brought up, so it
                // doesn't stay on screen after the popup closes.
                inputMethodManager.hideSoftInputFromWindow(etInputContent.getWindowToken(), 0);
            }
        });
        show(inputPopupView);
    }


    private void show(View parent) {
        // A second call while the popup is already showing does nothing.
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            // 在底部显示
            mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            if (llInputLayout != null) {
                // Posting waits until the popup's view has been laid out, so getLocationOnScreen
                // reports the placed position rather than zeros.
                llInputLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        llInputLayout.getLocationOnScreen(location);
                        if (onCommonInputPopupWindowListener != null) {
                            onCommonInputPopupWindowListener.onKeyboardShow(location[1]);
                        }
                    }
                });
            }
        }
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void initView(View inputPopupView) {
        llInputLayout = inputPopupView.findViewById(R.id.ll_input_layout);
        etInputContent = inputPopupView.findViewById(R.id.et_input_msg);
        Button btnSendMsg = inputPopupView.findViewById(R.id.btn_send_msg);
        btnSendMsg.setOnClickListener(this);
        etInputContent.requestFocus();
        etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before_length = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This toast fires while the text is still over the limit; afterTextChanged trims
                // it right after.
                if (s != null && s.length() > 100) {
                    ToastUtils.getInstance().showShortToast(context, "最多可输入100字");
                }
                cursor = start;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int after_length = s.length();
                // Keeps only as much of the new insert as fits. Example: with 98 characters,
                // pasting 5 at cursor 10 gives after_length 103 and num 5. selection is then
                // 10+5-3 = 12, and delete(12, 15) drops the last 3 pasted characters, leaving 100.
                if (after_length > 100) {
                    int num = after_length - before_length;
                    int selection = cursor + num - (after_length - 100);
                    s.delete(selection, cursor + num);
                    // setText runs the watcher again, but the text is now exactly 100 characters,
                    // so no further trimming happens. The cursor is then put back just after the
                    // kept part of the insert.
                    etInputContent.setText(s.toString());
                    etInputContent.setSelection(selection);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_send_msg) {
            if(onCommonInputPopupWindowListener != null){
                String content = etInputContent.getText().toString();
                // The checks run in order: empty, then emoji, then length. A failure only shows a
                // toast; a successful send neither dismisses the popup nor clears the field.
                if(TextUtils.isEmpty(content)){
                    ToastUtils.getInstance().showShortToast(context, "请输入要发送的内容");
                } else {
                    if(!MyUtils.containsEmoji(content)){
                        if(content.length() <= 100){
                            onCommonInputPopupWindowListener.onSendInput(content);
                        } else {
                            ToastUtils.getInstance().showShortToast(context, "不可超过100个字");
                        }
                    } else {
                        ToastUtils.getInstance().showShortToast(context, "暂不支持输入表情");
                    }
                }
            }
        }
    }

    public void setOnCommonInputPopupWindowListener(OnCommonInputPopupWindowListener onCommonInputPopupWindowListener) {
        this.onCommonInputPopupWindowListener = onCommonInputPopupWindowListener;
    }


    public interface OnCommonInputPopupWindowListener {
        void onSendInput(String content);
        void onInputtingContent(String content);
        void onKeyboardShow(int y);
        void onKeyboardClosed();
    }

    /**
     * Animates the activity window's alpha over 400 ms: true fades it from 1.0 to 0.5 and false
     * fades it back. context must be an Activity, and the method returns early below API 16.
     */
    private void setWindowAlpa(boolean flag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //16以下不支持
            return;
        }
        Window window = ((Activity) context).getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        ValueAnimator mAnimator;

        if (flag) {
            mAnimator = ValueAnimator.ofFloat(1.0f, 0.5f);
        } else {
            mAnimator = ValueAnimator.ofFloat(0.5f, 1.0f);
        }
        mAnimator.setDuration(400);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                lp.alpha = f;
                window.setAttributes(lp);
            }
        });
        mAnimator.start();
    }
}
