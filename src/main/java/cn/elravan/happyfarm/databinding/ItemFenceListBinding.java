/*
 * Holds the views of one inflated item_fence_list layout: the root plus its navigation icon and
 * fence name children, found once so callers need not search the tree again. Both inflate
 * overloads end in bind, which checks the children in a fixed order and throws naming the first id
 * it cannot find.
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

public final class ItemFenceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNaviIcon;

  @NonNull
  public final TextView tvFenceName;

  private ItemFenceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNaviIcon,
      @NonNull TextView tvFenceName) {
    this.rootView = rootView;
    this.ivNaviIcon = ivNaviIcon;
    this.tvFenceName = tvFenceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets its layout params apply, while false defers the attach to the
    // step below; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenceListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id whose lookup came back
    // null.
    int id;
    missingId: {
      id = R.id.iv_navi_icon;
      ImageView ivNaviIcon = rootView.findViewById(id);
      if (ivNaviIcon == null) {
        break missingId;
      }

      id = R.id.tv_fence_name;
      TextView tvFenceName = rootView.findViewById(id);
      if (tvFenceName == null) {
        break missingId;
      }

      return new ItemFenceListBinding((LinearLayout) rootView, ivNaviIcon, tvFenceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
