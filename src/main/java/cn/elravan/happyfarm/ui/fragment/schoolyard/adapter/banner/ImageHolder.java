/*
 * Holds a banner page whose root view must itself be a RoundImageView, cast directly here.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public RoundImageView imageView;

    public ImageHolder(View view) {
        super(view);
        this.imageView = (RoundImageView) view;
    }
}
