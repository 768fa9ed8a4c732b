/*
 * Shows a comment-entry popup anchored at the bottom left of an activity, with the keyboard open
 * and the window dimmed behind it. The send button accepts 1 to 144 characters, hands the text to
 * the caller's callback, hides the keyboard and dismisses the popup. The dismiss listener undoes
 * the dimming whenever the popup closes. The singleton holds no state, so each call builds an
 * independent popup.
 */
package cn.elravan.happyfarm.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.elravan.happyfarm.R;

public class PopupWindowsUtils {

    private PopupWindowsUtils() {
    }

    public static PopupWindowsUtils getInstance() {
        return SingletonHolder.sInstance;
    }

    private static class SingletonHolder {
        private static final PopupWindowsUtils sInstance = new PopupWindowsUtils();
    }


    /**
     * mContext is the activity whose window is dimmed and whose inflater builds the layout; imm
     * may be null, in which case the keyboard is neither toggled nor hidden; view is the anchor.
     */
    public void CommentPopupWindows(Activity mContext, InputMethodManager imm, View view, CommentInterface commentInterface) {
        View contentView = mContext.getLayoutInflater().inflate(R.layout.pop_dynamic_comment, null);
        //PopupWindow的宽高
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // An alpha of 0.4 with FLAG_DIM_BEHIND dims the activity. The dismiss listener restores
        // alpha 1 and clears the flag, so any way of closing the popup undoes this.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
        //设置PopupWindow是否可以获取焦点
        popupWindow.setFocusable(true);
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setAnimationStyle(R.style.Popupwindow);
        //获取view在屏幕的位置
        int[] location = new int[2];
        // The y offset passed to showAtLocation is the negative of the anchor's screen top; for
        // example, an anchor at y 1200 gives -1200.
        view.getLocationOnScreen(location);
        // These modes let the keyboard appear over the popup and resize the layout to fit above
        // it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //显示在左下方
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);
        EditText etPopComment = contentView.findViewById(R.id.et_pop_comment);
        // Focus goes to the edit text before the toggle, so the keyboard opens for that field.
        etPopComment.requestFocus();
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        LinearLayout llPopSend = contentView.findViewById(R.id.ll_pop_send);
        llPopSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etPopComment.getText().toString();
                // Length counts UTF-16 chars. Empty text shows the empty-comment toast, 145 chars
                // show the limit toast, and 1 to 144 chars are sent.
                if (s.length() > 0) {
                    if (s.length() <= 144) {
                        commentInterface.CommentInterfaceYes(s);
                        //关闭键盘
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(etPopComment.getWindowToken(), 0);
                        }
                        popupWindow.dismiss();
                    } else {
                        ToastUtils.getInstance().showShortToast(mContext, "评论不能超过144个字");
                    }
                } else {
                    ToastUtils.getInstance().showShortToast(mContext, "评论内容不能为空");
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mContext.getWindow().setAttributes(lp);
            }
        });
    }

    //评论提交监听事件
    public interface CommentInterface {
        /**
         * Receives the validated comment text before the popup closes.
         */
        void CommentInterfaceYes(String Content);

        void CommentInterfaceNo();
    }

}
