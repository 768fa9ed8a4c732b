/*
 * Gives typed, non-null access to the five TextViews of the item_express_list layout and to its
 * LinearLayout root. The inflate overloads produce the view tree and call bind. bind either
 * resolves every ID and builds the object, or stops at the first missing view and throws.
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

/**
 * 这是 item_express_list 布局 的 ViewBinding
 */
public final class ItemExpressListBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final TextView tvAddress;
  
  @NonNull
  public final TextView tvCircle;
  
  @NonNull
  public final TextView tvCreateTime;
  
  @NonNull
  public final TextView tvLine0;
  
  @NonNull
  public final TextView tvLine1;
  
  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ItemExpressListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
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
    return this.rootView;
  }

  @NonNull
  public static ItemExpressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches the root. addView does
    // that when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_express_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is address, circle, create time, line0, line1. For example, a layout lacking
    // tv_line0 breaks at the fourth lookup with id equal to R.id.tv_line0, and tv_line1 is
    // skipped.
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

      return new ItemExpressListBinding((LinearLayout) rootView, tvAddress, tvCircle, tvCreateTime,
          tvLine0, tvLine1);
    }
    // The error is raised as NullPointerException, with the missing view's resource name appended
    // to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
