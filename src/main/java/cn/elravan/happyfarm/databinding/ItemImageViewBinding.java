/*
 * Wraps the item_image_view layout, whose root is a CardView holding two ImageViews, in an object
 * with a typed field for each view. Both inflate overloads end in bind, which looks up every
 * required view by id and either returns a filled binding or throws with the name of the first id
 * it could not find.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemImageViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as the root. bind casts rootView here instead of searching by id, so this field
   * needs no null check.
   */
  @NonNull
  public final CardView llImage;

  private ItemImageViewBinding(@NonNull CardView rootView, @NonNull ImageView ivDeleteImage,
      @NonNull ImageView ivImage, @NonNull CardView llImage) {
    this.rootView = rootView;
    this.ivDeleteImage = ivDeleteImage;
    this.ivImage = ivImage;
    this.llImage = llImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. With attachToRoot false, inflate returns the
    // inflated view rather than parent, which is what bind needs, so attaching is done by hand and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_delete_image;
      ImageView ivDeleteImage = rootView.findViewById(id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      CardView llImage = (CardView) rootView;

      return new ItemImageViewBinding((CardView) rootView, ivDeleteImage, ivImage, llImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
