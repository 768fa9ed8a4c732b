/*
 * Typewriter effect on one TextView at a time. A lazily created shared instance keeps the target
 * view, text and delay. startTextAnim spawns one thread per step, which posts the next prefix to
 * the view, sleeps, then spawns the following step. stopTextViewAnim clears that shared state, and
 * the next step reads it and stops.
 */
package cn.elravan.happyfarm.widget;

import android.util.Log;
import android.widget.TextView;

public class TextViewAnimUtils {
    private static final String TAG = "TextViewAnimUtils";

    private TextView textView;
    private String text;
    private long time;
    private int index = 0;
    private int length;
    private int nextIndex;

    /**
     * The holder class is initialized on the first call, so the instance is created once, under
     * the JVM's class-initialization locking.
     */
    public static TextViewAnimUtils getInstance() {
        return TextViewAnimUtilsHolder.instance;
    }

    private static class TextViewAnimUtilsHolder {
        private static final TextViewAnimUtils instance = new TextViewAnimUtils();
    }

    private TextViewAnimUtils() {

    }

    /**
     * Starts right away from index; _text must not be null, since its length is read here.
     */
    public void setTextViewData(TextView _textView, String _text, long _time) {
        this.textView = _textView;
        this.text = _text;
        this.time = _time;
        length = text.length();
        startTextAnim(index);
    }

    public void startTextAnim(final int start) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final TextView tv = textView;
                    final String txt = text;
                    // Shared fields are read fresh on each step, so after stopTextViewAnim the
                    // chain ends at the next thread.
                    if (tv != null && start <= txt.length()) {
                        Log.d(TAG, "===子线程: " + start);
                        // For "abc" starting at 0, the view shows "", "a", "ab", "abc", each held
                        // for time ms.
                        final String stv = txt.substring(0, start);
                        tv.post(new Runnable() {
                            @Override
                            public void run() {
                                tv.setText(stv);
                            }
                        });
                        Thread.sleep(time);

                        nextIndex = start + 1;
                        // The chain stops once nextIndex passes length, after the full text has
                        // been posted.
                        if (nextIndex <= length) {
                            startTextAnim(nextIndex);
                        }

                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 清空动画保留的数据
     */
    public void stopTextViewAnim() {
        if (textView != null) {
            textView = null;
            length = 0;
            text = "";
        }
    }
}
