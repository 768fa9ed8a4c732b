/*
 * Wraps the item_pic layout, a LinearLayout root containing a single image view. Inflation goes
 * through one overload into bind. bind locates the image view by id and returns an immutable
 * binding, or throws with the view's resource name when the id is missing.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetailImg;

  /**
   * Reached only from bind, once ivDetailImg has been found.
   */
  private ItemPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetailImg) {
    this.rootView = rootView;
    this.ivDetailImg = ivDetailImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to give the root layout params. Attaching is done by the addView
    // below, so parent cannot be null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any exit from this block means iv_detail_img was not found under
    // rootView.
    missingId: {
      id = R.id.iv_detail_img;
      ImageView ivDetailImg = rootView.findViewById(id);
      if (ivDetailImg == null) {
        break missingId;
      }

      // Casting rootView requires the bound tree to have a LinearLayout at its root; any other
      // type throws ClassCastException.
      return new ItemPicBinding((LinearLayout) rootView, ivDetailImg);
    }
    // The id is turned into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
