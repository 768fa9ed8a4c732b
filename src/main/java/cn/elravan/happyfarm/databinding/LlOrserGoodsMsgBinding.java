/*
 * Binds the views of the R.layout.ll_orser_goods_msg layout into final public fields, so callers
 * can reach each child without doing their own lookups. The layout has a LinearLayout root holding
 * goods details, price rows, a coupon code row and a RecyclerView. Callers get an instance from
 * inflate, which inflates the layout and hands its root to bind, or they call bind directly on a
 * view already inflated from that layout. bind looks up all fourteen child ids in a fixed order
 * and builds the object only when every one is found; otherwise it throws. The object holds no
 * other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class LlOrserGoodsMsgBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, whose return type
   * fixes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoodsReveive;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final LinearLayout llCouponCode;

  @NonNull
  public final LinearLayout llGoodsMsg;

  @NonNull
  public final LinearLayout llOrderPrice;

  @NonNull
  public final RecyclerView rvSelectGoodType;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final TextView tvGoodsDes;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPoints;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * A separate view from tvGoodsPrice, found under its own id tv_goods_price1, so the two must not
   * be swapped when setting text.
   */
  @NonNull
  public final TextView tvGoodsPrice1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LlOrserGoodsMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoodsReveive,
      @NonNull ImageView ivGoodsIcon, @NonNull LinearLayout llCouponCode,
      @NonNull LinearLayout llGoodsMsg, @NonNull LinearLayout llOrderPrice,
      @NonNull RecyclerView rvSelectGoodType, @NonNull TextView tvBuyNum,
      @NonNull TextView tvCouponCode, @NonNull TextView tvCouponStatus,
      @NonNull TextView tvGoodsDes, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPoints,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPrice1) {
    this.rootView = rootView;
    this.btnGoodsReveive = btnGoodsReveive;
    this.ivGoodsIcon = ivGoodsIcon;
    this.llCouponCode = llCouponCode;
    this.llGoodsMsg = llGoodsMsg;
    this.llOrderPrice = llOrderPrice;
    this.rvSelectGoodType = rvSelectGoodType;
    this.tvBuyNum = tvBuyNum;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponStatus = tvCouponStatus;
    this.tvGoodsDes = tvGoodsDes;
    this.tvGoodsName = tvGoodsName;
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
  public static LlOrserGoodsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlOrserGoodsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and uses parent only to build the root's layout
    // params, then attaches by hand. This keeps the returned view the layout root rather than the
    // parent, which is what bind needs. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ll_orser_goods_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlOrserGoodsMsgBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in this order, so when several views are missing, the first id in this sequence
    // is the one named in the error. For example, if both tv_buy_num and tv_goods_name are absent,
    // only tv_buy_num is reported.
    missingId: {
      id = R.id.btn_goods_reveive;
      TextView btnGoodsReveive = rootView.findViewById(id);
      if (btnGoodsReveive == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_code;
      LinearLayout llCouponCode = rootView.findViewById(id);
      if (llCouponCode == null) {
        break missingId;
      }

      id = R.id.ll_goods_msg;
      LinearLayout llGoodsMsg = rootView.findViewById(id);
      if (llGoodsMsg == null) {
        break missingId;
      }

      id = R.id.ll_order_price;
      LinearLayout llOrderPrice = rootView.findViewById(id);
      if (llOrderPrice == null) {
        break missingId;
      }

      id = R.id.rv_select_good_type;
      RecyclerView rvSelectGoodType = rootView.findViewById(id);
      if (rvSelectGoodType == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = rootView.findViewById(id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_status;
      TextView tvCouponStatus = rootView.findViewById(id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_goods_des;
      TextView tvGoodsDes = rootView.findViewById(id);
      if (tvGoodsDes == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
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

      id = R.id.tv_goods_price1;
      TextView tvGoodsPrice1 = rootView.findViewById(id);
      if (tvGoodsPrice1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Binding a view of another type throws
      // ClassCastException here, even though every child was found.
      return new LlOrserGoodsMsgBinding((LinearLayout) rootView, btnGoodsReveive, ivGoodsIcon,
          llCouponCode, llGoodsMsg, llOrderPrice, rvSelectGoodType, tvBuyNum, tvCouponCode,
          tvCouponStatus, tvGoodsDes, tvGoodsName, tvGoodsPoints, tvGoodsPrice, tvGoodsPrice1);
    }
    // Reached only through a break, with id still holding the one that findViewById failed to
    // find. getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
