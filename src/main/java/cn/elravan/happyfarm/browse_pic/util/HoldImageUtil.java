package cn.elravan.happyfarm.browse_pic.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import cn.elravan.happyfarm.browse_pic.BrowsePictureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens tapped pictures in BrowsePictureActivity, which zooms them out of the tapped view.
 * Paths are relative; the browser puts the image host in front of them.
 */
public class HoldImageUtil {

    /**
     * 查看单张大图
     */
    public static void showImage(Context context, String imagePath, ImageView imageView) {
        startBrowse(context, Collections.singletonList(imagePath), 0, imageView);
    }

    /**
     * 浏览多张大图，从 index 开始。The tapped view's rect on screen is used as the zoom origin of
     * every picture; without a view the pictures zoom out of the screen centre.
     */
    public static void startBrowse(Context context, List<String> images, int index, ImageView imageView) {
        Rect rect = new Rect();
        if (imageView != null) {
            int[] location = new int[2];
            imageView.getLocationOnScreen(location);
            rect.set(location[0], location[1], location[0] + imageView.getWidth(),
                    location[1] + imageView.getHeight());
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            rect.set(dm.widthPixels / 2, dm.heightPixels / 2, dm.widthPixels / 2, dm.heightPixels / 2);
        }
        List<Rect> rects = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            rects.add(rect);
        }
        BrowsePictureActivity.start(context, new ArrayList<>(images), index, rects);
    }
}
