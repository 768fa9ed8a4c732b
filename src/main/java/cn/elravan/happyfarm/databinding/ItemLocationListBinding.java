/*
 * Binds the item_location_list layout, a LinearLayout root with five TextViews, to final fields.
 * inflate produces the tree, optionally attaches it, and passes it to bind, which resolves each
 * view once and throws with the name of the first id it cannot resolve.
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

public final class ItemLocationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Declared as TextView, so whatever view carries tv_line0 in the layout must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvLine0;

  @NonNull
  public final TextView tvLine1;

  private ItemLocationListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvCircle, @NonNull TextView tvCreateTime, @NonNull TextView tvLine0,
      @NonNull TextView tvLine1) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCircle = tvCircle;
    this.tvCreateTime = tvCreateTime;
    this.tvLine0 = tvLine0;
    this.tvLine1 = tvLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only, so inflate returns the inflated root. addView is
    // called here when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five lookups run in field order, and id holds the value just tried. For a layout lacking
    // tv_circle, bind stops at the second check and the exception names tv_circle.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_line0;
      TextView tvLine0 = rootView.findViewById(id);
      if (tvLine0 == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      return new ItemLocationListBinding((LinearLayout) rootView, tvAddress, tvCircle, tvCreateTime,
          tvLine0, tvLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
