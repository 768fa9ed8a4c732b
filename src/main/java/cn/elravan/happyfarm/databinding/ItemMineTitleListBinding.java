/*
 * Wraps the item_mine_title_list layout, a LinearLayout root holding one ImageView, so callers get
 * a typed reference to that image. inflate builds the tree, and bind checks the single id,
 * returning the binding or throwing with the id's resource name.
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

public final class ItemMineTitleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMineTitle;

  private ItemMineTitleListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMineTitle) {
    this.rootView = rootView;
    this.ivMineTitle = ivMineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root rather than parent, so bind receives
    // this layout's root. Attaching is done afterwards, only when asked.
    View root = inflater.inflate(R.layout.item_mine_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTitleListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one id is checked, so any failure here reports iv_mine_title. The root cast at the
    // return throws if the root is not a LinearLayout.
    missingId: {
      id = R.id.iv_mine_title;
      ImageView ivMineTitle = rootView.findViewById(id);
      if (ivMineTitle == null) {
        break missingId;
      }

      return new ItemMineTitleListBinding((LinearLayout) rootView, ivMineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
