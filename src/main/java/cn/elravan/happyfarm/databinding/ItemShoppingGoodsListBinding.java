/*
 * Holds the views of one shopping-goods row: a LinearLayout root with an ImageView, an inner
 * LinearLayout and five TextViews. inflate builds the row and calls bind. bind locates all seven
 * children by id in field order, stores them in final fields, and throws naming the first id it
 * cannot find. Callers then fill the row through the fields without further lookups.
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

public final class ItemShoppingGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOldPrice;

  @NonNull
  public final TextView tvGoodsPoints;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPrice1;

  /**
   * Private; only bind creates instances, and only after every lookup has returned a view.
   */
  private ItemShoppingGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsIcon, @NonNull LinearLayout llGoodsPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsOldPrice,
      @NonNull TextView tvGoodsPoints, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPrice1) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
    this.llGoodsPrice = llGoodsPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOldPrice = tvGoodsOldPrice;
    this.tvGoodsPoints = tvGoodsPoints;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPrice1 = tvGoodsPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the root gets layout params suited to parent but is not added
    // to it; addView below attaches when asked and needs parent non-null.
    View root = inflater.inflate(R.layout.item_shopping_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingGoodsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups go iv_goods_icon, ll_goods_price, then the five TextViews; each failure breaks out
    // with id still naming the failed lookup.
    missingId: {
      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.ll_goods_price;
      LinearLayout llGoodsPrice = rootView.findViewById(id);
      if (llGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_old_price;
      TextView tvGoodsOldPrice = rootView.findViewById(id);
      if (tvGoodsOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_points;
      TextView tvGoodsPoints = rootView.findViewById(id);
      if (tvGoodsPoints == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // tv_goods_price1 is checked separately from tv_goods_price; both ids must resolve or
      // binding fails.
      id = R.id.tv_goods_price1;
      TextView tvGoodsPrice1 = rootView.findViewById(id);
      if (tvGoodsPrice1 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ItemShoppingGoodsListBinding((LinearLayout) rootView, ivGoodsIcon, llGoodsPrice,
          tvGoodsName, tvGoodsOldPrice, tvGoodsPoints, tvGoodsPrice, tvGoodsPrice1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_goods_old_price, for example, the message is the prefix followed by that
    // id's package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
