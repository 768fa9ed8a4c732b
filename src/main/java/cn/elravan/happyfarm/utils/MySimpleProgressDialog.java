package cn.elravan.happyfarm.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The app's loading dialog: a spinning progress bar on a dark rounded square. It is shown and
 * hidden only through ProgressDialogUtils. The back key closes it, a touch outside does not.
 */
public class MySimpleProgressDialog extends Dialog {

    public MySimpleProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;
        int size = (int) (80 * density + 0.5f);
        int padding = (int) (20 * density + 0.5f);

        FrameLayout frameLayout = new FrameLayout(getContext());
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(8 * density);
        frameLayout.setBackground(background);
        frameLayout.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(getContext());
        frameLayout.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        setContentView(frameLayout, new FrameLayout.LayoutParams(size, size));
        setCanceledOnTouchOutside(false);
    }
}
