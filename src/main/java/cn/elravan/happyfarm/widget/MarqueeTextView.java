/*
 * A text view that always reports itself as focused, so a marquee ellipsize setting keeps the text
 * scrolling even while another view holds the real focus. The three constructors only pass through
 * to AppCompatTextView.
 */
package cn.elravan.happyfarm.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {


    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 返回textView是否处在获取到焦点的状态
     * @return true
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
