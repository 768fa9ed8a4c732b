/*
 * Binds the item_floatview layout, whose LinearLayout root also serves as the llFloatview field,
 * and the coin animation image inside it. Inflation goes through bind, which needs only one lookup
 * and throws with that id's resource name if the image is absent.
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

public final class ItemFloatviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoinAnim;

  /**
   * Same object as the one getRoot returns, since bind assigns it from rootView without a lookup.
   */
  @NonNull
  public final LinearLayout llFloatview;

  private ItemFloatviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoinAnim,
      @NonNull LinearLayout llFloatview) {
    this.rootView = rootView;
    this.ivCoinAnim = ivCoinAnim;
    this.llFloatview = llFloatview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; the attach happens below when asked, and that needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_floatview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_coin_anim;
      ImageView ivCoinAnim = rootView.findViewById(id);
      if (ivCoinAnim == null) {
        break missingId;
      }

      // No findViewById here: the root view itself is this container, so the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llFloatview = (LinearLayout) rootView;

      return new ItemFloatviewBinding((LinearLayout) rootView, ivCoinAnim, llFloatview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
