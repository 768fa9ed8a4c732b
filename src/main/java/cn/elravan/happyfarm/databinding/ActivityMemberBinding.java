/*
 * Binds the activity_member layout, a LinearLayout root with an ImageView, a title bar include,
 * two LinearLayouts and three TextViews, to typed fields. bind looks the seven views up in
 * declaration order against the root and wraps the include in LayoutCommonTitleBarBinding. It
 * builds the binding only if nothing is missing. Otherwise it throws an exception naming the first
 * missing ID. Both inflate overloads route through bind.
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

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llBuyNow;

  @NonNull
  public final LinearLayout llExchangePrice;

  @NonNull
  public final TextView tvBuyGoodsPoints;

  @NonNull
  public final TextView tvBuyGoodsPrice;

  /**
   * tvBuyGoodsPrice1 is bound from its own ID, tv_buy_goods_price1, and is a different view from
   * tvBuyGoodsPrice.
   */
  @NonNull
  public final TextView tvBuyGoodsPrice1;

  /**
   * The three TextView parameters sit next to each other, so swapping them in the call below would
   * compile yet bind each field to the wrong view.
   */
  private ActivityMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMember,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llBuyNow,
      @NonNull LinearLayout llExchangePrice, @NonNull TextView tvBuyGoodsPoints,
      @NonNull TextView tvBuyGoodsPrice, @NonNull TextView tvBuyGoodsPrice1) {
    this.rootView = rootView;
    this.ivMember = ivMember;
    this.layoutTitle = layoutTitle;
    this.llBuyNow = llBuyNow;
    this.llExchangePrice = llExchangePrice;
    this.tvBuyGoodsPoints = tvBuyGoodsPoints;
    this.tvBuyGoodsPrice = tvBuyGoodsPrice;
    this.tvBuyGoodsPrice1 = tvBuyGoodsPrice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up before the title bar. A layout missing both iv_member and
      // layout_title therefore reports iv_member.
      id = R.id.iv_member;
      ImageView ivMember = rootView.findViewById(id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar binding is built as soon as its root is found, before the remaining five
      // lookups. A later miss still throws, and the partly built nested binding is then discarded.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_buy_now;
      LinearLayout llBuyNow = rootView.findViewById(id);
      if (llBuyNow == null) {
        break missingId;
      }

      id = R.id.ll_exchange_price;
      LinearLayout llExchangePrice = rootView.findViewById(id);
      if (llExchangePrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_goods_points;
      TextView tvBuyGoodsPoints = rootView.findViewById(id);
      if (tvBuyGoodsPoints == null) {
        break missingId;
      }

      id = R.id.tv_buy_goods_price;
      TextView tvBuyGoodsPrice = rootView.findViewById(id);
      if (tvBuyGoodsPrice == null) {
        break missingId;
      }

      // This is the last lookup, so a binding is returned only when all seven views, including
      // this one, were found.
      id = R.id.tv_buy_goods_price1;
      TextView tvBuyGoodsPrice1 = rootView.findViewById(id);
      if (tvBuyGoodsPrice1 == null) {
        break missingId;
      }

      // The cast assumes activity_member's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityMemberBinding((LinearLayout) rootView, ivMember, binding_layoutTitle,
          llBuyNow, llExchangePrice, tvBuyGoodsPoints, tvBuyGoodsPrice, tvBuyGoodsPrice1);
    }
    // getResourceName maps the failing numeric ID back to a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
