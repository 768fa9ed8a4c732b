/*
 * Binds the reservation confirmation layout. Its LinearLayout root holds three included sections
 * (pay channel, goods message, address entry), a title bar, two row containers and three text
 * views for points and prices. inflate builds the tree and passes it to bind, which resolves the
 * nine required children one after another. Each included section is wrapped in its own binding as
 * soon as its view is found. A returned object therefore has every field set, and any absent child
 * ends in an exception rather than a partly filled binding.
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

public final class ActivityReservationConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LlPayChannelBinding layoutPayChannel;

  /**
   * Included section typed as LlOrserGoodsMsgBinding; the same type backs layoutResGoods in the
   * reservation result layout.
   */
  @NonNull
  public final LlOrserGoodsMsgBinding layoutResGoods;

  /**
   * Here layoutResMsg holds an address binding, while the result layout binds the same id as a
   * reservation message section.
   */
  @NonNull
  public final LlAddAddressBinding layoutResMsg;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llBuyNow;

  @NonNull
  public final LinearLayout llExchangePrice;

  /**
   * Three separate text views, for points, price and a second price; bind requires all three.
   */
  @NonNull
  public final TextView tvBuyGoodsPoints;

  @NonNull
  public final TextView tvBuyGoodsPrice;

  @NonNull
  public final TextView tvBuyGoodsPrice1;

  private ActivityReservationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LlPayChannelBinding layoutPayChannel, @NonNull LlOrserGoodsMsgBinding layoutResGoods,
      @NonNull LlAddAddressBinding layoutResMsg, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llBuyNow, @NonNull LinearLayout llExchangePrice,
      @NonNull TextView tvBuyGoodsPoints, @NonNull TextView tvBuyGoodsPrice,
      @NonNull TextView tvBuyGoodsPrice1) {
    this.rootView = rootView;
    this.layoutPayChannel = layoutPayChannel;
    this.layoutResGoods = layoutResGoods;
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
  public static ActivityReservationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout parameters. Attaching follows
    // separately, and only when asked.
    View root = inflater.inflate(R.layout.activity_reservation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Included sections come first in lookup order, so a missing layout_pay_channel is reported
    // before anything else is checked. A section's nested bind runs only after its view has been
    // found.
    missingId: {
      id = R.id.layout_pay_channel;
      View layoutPayChannel = rootView.findViewById(id);
      if (layoutPayChannel == null) {
        break missingId;
      }
      LlPayChannelBinding binding_layoutPayChannel = LlPayChannelBinding.bind(layoutPayChannel);

      id = R.id.layout_res_goods;
      View layoutResGoods = rootView.findViewById(id);
      if (layoutResGoods == null) {
        break missingId;
      }
      LlOrserGoodsMsgBinding binding_layoutResGoods = LlOrserGoodsMsgBinding.bind(layoutResGoods);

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

      // Argument order must match the private constructor. Swapping the two price views would
      // still compile, because both are TextView.
      return new ActivityReservationConfirmBinding((LinearLayout) rootView, binding_layoutPayChannel,
          binding_layoutResGoods, binding_layoutResMsg, binding_layoutTitle, llBuyNow,
          llExchangePrice, tvBuyGoodsPoints, tvBuyGoodsPrice, tvBuyGoodsPrice1);
    }
    // Reached only through a break, with id holding the first missing view's id. The
    // NullPointerException message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
