/*
 * Binds a list item layout with a single text view: inflate builds the layout and calls bind,
 * which resolves item_name_tv and wraps it together with the LinearLayout root.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class BaseItemCastScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNameTv;

  private BaseItemCastScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemCastScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemCastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so a true attachToParent needs a non-null
    // parent for the addView call below.
    View root = inflater.inflate(R.layout.base_item_cast_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemCastScreenBinding bind(@NonNull View rootView) {
    // With only one child to find, the lookup and its error path use the constant
    // R.id.item_name_tv directly instead of a tracked id and a labeled block.
    TextView itemNameTv = rootView.findViewById(R.id.item_name_tv);
    if (itemNameTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BaseItemCastScreenBinding((LinearLayout) rootView, itemNameTv);
  }
}
