/*
 * Holds typed references to the order-confirmation screen's views. These are five nested bindings
 * for included sections (address, goods, payment channel, the layout_res_msg section and the title
 * bar) plus two LinearLayouts and three TextViews. inflate turns R.layout.activity_order_confirm
 * into a view tree and passes it to bind. bind resolves all ten children in a fixed order and
 * either returns a fully populated instance or throws. Every field is final and set once in the
 * private constructor, so the holder does not change after bind returns.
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

public final class ActivityOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemAddressListBinding layoutAddress;

  @NonNull
  public final LlOrserGoodsMsgBinding layoutGoodsMsg;

  @NonNull
  public final LlPayChannelBinding layoutPayChannel;

  /**
   * Typed as LlAddAddressBinding although its id is layout_res_msg, so callers reach this section
   * through that binding type's members.
   */
  @NonNull
  public final LlAddAddressBinding layoutResMsg;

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
   * A separate view from tvBuyGoodsPrice, found under its own id tv_buy_goods_price1; bind fails
   * if either one is missing.
   */
  @NonNull
  public final TextView tvBuyGoodsPrice1;

  private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAddressListBinding layoutAddress, @NonNull LlOrserGoodsMsgBinding layoutGoodsMsg,
      @NonNull LlPayChannelBinding layoutPayChannel, @NonNull LlAddAddressBinding layoutResMsg,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llBuyNow,
      @NonNull LinearLayout llExchangePrice, @NonNull TextView tvBuyGoodsPoints,
      @NonNull TextView tvBuyGoodsPrice, @NonNull TextView tvBuyGoodsPrice1) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.layoutGoodsMsg = layoutGoodsMsg;
    this.layoutPayChannel = layoutPayChannel;
    this.layoutResMsg = layoutResMsg;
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
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but is not attached yet, so attaching
    // stays under this method's control.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // Only here is parent dereferenced: attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching rootView and its descendants, so breaking out of
    // this block carries the id of the first view not found. Lookups run in the order written, so
    // when several views are missing, only layout_address is reported if it is among them.
    missingId: {
      id = R.id.layout_address;
      View layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }
      // The nested bind runs as soon as its included root is found, before later lookups. If a
      // later view is missing, the exception below discards the bindings made so far.
      ItemAddressListBinding binding_layoutAddress = ItemAddressListBinding.bind(layoutAddress);

      id = R.id.layout_goods_msg;
      View layoutGoodsMsg = rootView.findViewById(id);
      if (layoutGoodsMsg == null) {
        break missingId;
      }
      LlOrserGoodsMsgBinding binding_layoutGoodsMsg = LlOrserGoodsMsgBinding.bind(layoutGoodsMsg);

      id = R.id.layout_pay_channel;
      View layoutPayChannel = rootView.findViewById(id);
      if (layoutPayChannel == null) {
        break missingId;
      }
      LlPayChannelBinding binding_layoutPayChannel = LlPayChannelBinding.bind(layoutPayChannel);

      id = R.id.layout_res_msg;
      View layoutResMsg = rootView.findViewById(id);
      if (layoutResMsg == null) {
        break missingId;
      }
      LlAddAddressBinding binding_layoutResMsg = LlAddAddressBinding.bind(layoutResMsg);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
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

      id = R.id.tv_buy_goods_price1;
      TextView tvBuyGoodsPrice1 = rootView.findViewById(id);
      if (tvBuyGoodsPrice1 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, binding_layoutAddress,
          binding_layoutGoodsMsg, binding_layoutPayChannel, binding_layoutResMsg,
          binding_layoutTitle, llBuyNow, llExchangePrice, tvBuyGoodsPoints, tvBuyGoodsPrice,
          tvBuyGoodsPrice1);
    }
    // Reached only by a break. getResourceName turns the stored int into a readable
    // "package:id/name" string, e.g. one ending in "id/ll_buy_now" when that view is absent, so
    // the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
