/*
 * Banner page holder whose root view is the image itself. The cast throws if the view passed in is
 * not an ImageView.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder1 extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder1(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
