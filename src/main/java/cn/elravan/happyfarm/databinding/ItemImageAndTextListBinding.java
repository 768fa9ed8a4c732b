/*
 * Binds the item_image_and_text_list layout, a LinearLayout with an ImageView and a TextView. Both
 * inflate overloads pass the root to bind, which looks up iv_msg_image then tv_msg_text and throws
 * with the first missing one's resource name.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemImageAndTextListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsgImage;

  @NonNull
  public final TextView tvMsgText;

  private ItemImageAndTextListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMsgImage, @NonNull TextView tvMsgText) {
    this.rootView = rootView;
    this.ivMsgImage = ivMsgImage;
    this.tvMsgText = tvMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAndTextListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes are not applied as layout
    // params and the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAndTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_and_text_list, parent, false);
    // The view is attached here rather than by the inflater, so a true attachToParent requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAndTextListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_msg_image;
      ImageView ivMsgImage = rootView.findViewById(id);
      if (ivMsgImage == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      TextView tvMsgText = rootView.findViewById(id);
      if (tvMsgText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ItemImageAndTextListBinding((LinearLayout) rootView, ivMsgImage, tvMsgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
