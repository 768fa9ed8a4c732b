/*
 * Binds the activity_video_phone layout, exposing its image buttons, a circular avatar, two
 * included sub-layouts and the price, time and status labels as typed fields. Callers get an
 * instance from either inflate overload, or by calling bind on an existing tree. bind resolves
 * seventeen ids one after another, turns the pay channel and title bar subviews into their own
 * bindings, and builds the object only when every lookup succeeded. The first missing id stops the
 * scan and is reported by resource name in a NullPointerException, so no partly filled instance is
 * returned.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVideoPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivChildrenSex;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Declared as CircleImageView from the circleimageview library; bind assigns the lookup result
   * to this type, so a view of another class under iv_user_avatar fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * Nested binding for the included pay channel layout; its inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LlPayChannelBinding layoutPayChannel;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llBuyNow;

  @NonNull
  public final LinearLayout llExchangePrice;

  @NonNull
  public final LinearLayout llSelectNu;

  @NonNull
  public final TextView tvBuyGoodsPoints;

  @NonNull
  public final TextView tvBuyGoodsPrice;

  /**
   * tvBuyGoodsPrice and tvBuyGoodsPrice1 are separate views with separate ids, tv_buy_goods_price
   * and tv_buy_goods_price1.
   */
  @NonNull
  public final TextView tvBuyGoodsPrice1;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvChildrenName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityVideoPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivChildrenSex, @NonNull ImageView ivReduce,
      @NonNull CircleImageView ivUserAvatar, @NonNull LlPayChannelBinding layoutPayChannel,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llBuyNow,
      @NonNull LinearLayout llExchangePrice, @NonNull LinearLayout llSelectNu,
      @NonNull TextView tvBuyGoodsPoints, @NonNull TextView tvBuyGoodsPrice,
      @NonNull TextView tvBuyGoodsPrice1, @NonNull TextView tvBuyTime,
      @NonNull TextView tvChildrenName, @NonNull TextView tvEndTime, @NonNull TextView tvSelectNum,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivChildrenSex = ivChildrenSex;
    this.ivReduce = ivReduce;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutPayChannel = layoutPayChannel;
    this.layoutTitle = layoutTitle;
    this.llBuyNow = llBuyNow;
    this.llExchangePrice = llExchangePrice;
    this.llSelectNu = llSelectNu;
    this.tvBuyGoodsPoints = tvBuyGoodsPoints;
    this.tvBuyGoodsPrice = tvBuyGoodsPrice;
    this.tvBuyGoodsPrice1 = tvBuyGoodsPrice1;
    this.tvBuyTime = tvBuyTime;
    this.tvChildrenName = tvChildrenName;
    this.tvEndTime = tvEndTime;
    this.tvSelectNum = tvSelectNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root. The
    // parent, when given, only shapes the root's layout parameters, and attaching happens
    // afterwards if requested.
    View root = inflater.inflate(R.layout.activity_video_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPhoneBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // With seventeen ordered lookups only the first absent view is reported. If both ll_buy_now
    // and tv_status are missing, the break happens at ll_buy_now with id equal to R.id.ll_buy_now,
    // and tv_status is never searched.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_children_sex;
      ImageView ivChildrenSex = rootView.findViewById(id);
      if (ivChildrenSex == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // Found as a plain View because it is then handed to LlPayChannelBinding.bind, which builds
      // the nested binding before lookups continue with layout_title.
      id = R.id.layout_pay_channel;
      View layoutPayChannel = rootView.findViewById(id);
      if (layoutPayChannel == null) {
        break missingId;
      }
      LlPayChannelBinding binding_layoutPayChannel = LlPayChannelBinding.bind(layoutPayChannel);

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

      id = R.id.ll_select_nu;
      LinearLayout llSelectNu = rootView.findViewById(id);
      if (llSelectNu == null) {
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

      id = R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_children_name;
      TextView tvChildrenName = rootView.findViewById(id);
      if (tvChildrenName == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all seventeen views are found; the root passed in must be a
      // LinearLayout or the cast throws.
      return new ActivityVideoPhoneBinding((LinearLayout) rootView, ivAdd, ivChildrenSex, ivReduce,
          ivUserAvatar, binding_layoutPayChannel, binding_layoutTitle, llBuyNow, llExchangePrice,
          llSelectNu, tvBuyGoodsPoints, tvBuyGoodsPrice, tvBuyGoodsPrice1, tvBuyTime,
          tvChildrenName, tvEndTime, tvSelectNum, tvStatus);
    }
    // Converts the id left by the failing lookup into its resource name, a string of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
