/*
 * Binds the item_home_block_list layout, a LinearLayout holding an ImageView and a second child
 * kept only as a plain View. Both inflate overloads end in bind, which looks up the two by id and
 * throws naming the first one absent.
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

public final class ItemHomeBlockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeBlock;

  /**
   * Held as View, not a subclass, so bind accepts any widget type under view_unread_show1 without
   * a cast failure.
   */
  @NonNull
  public final View viewUnreadShow1;

  private ItemHomeBlockListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeBlock, @NonNull View viewUnreadShow1) {
    this.rootView = rootView;
    this.ivHomeBlock = ivHomeBlock;
    this.viewUnreadShow1 = viewUnreadShow1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is attached through
    // parent.addView below.
    View root = inflater.inflate(R.layout.item_home_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBlockListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_block;
      ImageView ivHomeBlock = rootView.findViewById(id);
      if (ivHomeBlock == null) {
        break missingId;
      }

      id = R.id.view_unread_show1;
      View viewUnreadShow1 = rootView.findViewById(id);
      if (viewUnreadShow1 == null) {
        break missingId;
      }

      // Both lookups succeeded, so every field passed in is non-null as the annotations state.
      return new ItemHomeBlockListBinding((LinearLayout) rootView, ivHomeBlock, viewUnreadShow1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
