/*
 * Wraps the item_order_list layout, whose root is a LinearLayout, exposing one image view and
 * three text views as final fields. Inflation flows through one overload into bind. bind checks
 * the four children by id in a fixed order and builds the instance only when all of them exist. On
 * the first missing child it throws instead, so a returned binding never holds a null field.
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

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsIcon,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach. The view is added by
    // hand below, so the root returned is always the inflated item and never the parent.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order icon, create time, goods name, status. For example, if both
    // tv_create_time and tv_order_status are absent, id ends as tv_create_time and only that id is
    // reported.
    missingId: {
      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      return new ItemOrderListBinding((LinearLayout) rootView, ivGoodsIcon, tvCreateTime,
          tvGoodsName, tvOrderStatus);
    }
    // Turns the numeric id back into its resource name, so the exception names the view rather
    // than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
