package cn.elravan.happyfarm.browse_pic.bean;

import android.graphics.Rect;

import java.io.Serializable;

/**
 * Position and size on screen of the thumbnail that was tapped, so the browser can zoom the
 * picture out of it and back. Travels in the start Intent, hence Serializable.
 */
public class PictureSizeBean implements Serializable {
    private int left;
    private int top;
    private int width;
    private int height;

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Takes the thumbnail's bounds (screen coordinates) and returns this bean.
     */
    public PictureSizeBean build(Rect rect) {
        left = rect.left;
        top = rect.top;
        width = rect.width();
        height = rect.height();
        return this;
    }
}
