/*
 * Wraps the view tree inflated from R.layout.activity_shopping_goods_detail and holds a typed,
 * final reference to each view the class uses, including three sub-layouts that are bound through
 * their own binding types. Callers either use inflate, which creates the tree and passes it to
 * bind, or call bind directly on a tree they already have. bind looks up every id in a fixed order
 * and builds the object only when all of them are found; otherwise it throws, naming the first id
 * it could not find. All fields are set once in the private constructor, so each instance stays
 * tied to the single view tree it was built from.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import com.youth.banner.Banner;

/**
 * Instances can only come from bind, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class ActivityShoppingGoodsDetailBinding implements ViewBinding {
  /**
   * Top view of the bound tree. bind casts it to RelativeLayout, so the layout's root element must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView ivCustomerService;

  /**
   * This field and the next two hold binding objects built over the views with ids
   * layout_app_stores, layout_introduce_title and layout_notes_to_buy, not the views themselves.
   * Views inside those sub-layouts are reached through these objects.
   */
  @NonNull
  public final LlApplicaStoreBinding layoutAppStores;

  @NonNull
  public final LlLeaderTitleBinding layoutIntroduceTitle;

  @NonNull
  public final LlNotesToBuyBinding layoutNotesToBuy;

  @NonNull
  public final LinearLayout llBuyNow;

  @NonNull
  public final LinearLayout llDetailMsg;

  @NonNull
  public final LinearLayout llExchangePrice;

  @NonNull
  public final LinearLayout llGoodDetail;

  @NonNull
  public final RecyclerView rvDetailImg;

  @NonNull
  public final TextView tvBuyGoodsPoints;

  @NonNull
  public final TextView tvBuyGoodsPrice;

  @NonNull
  public final TextView tvBuyGoodsPrice1;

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

  @NonNull
  public final TextView tvGoodsSales;

  @NonNull
  public final TextView tvRecommendDesc;

  private ActivityShoppingGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerView, @NonNull LinearLayout btnBack, @NonNull LinearLayout btnShare,
      @NonNull ImageView ivCustomerService, @NonNull LlApplicaStoreBinding layoutAppStores,
      @NonNull LlLeaderTitleBinding layoutIntroduceTitle,
      @NonNull LlNotesToBuyBinding layoutNotesToBuy, @NonNull LinearLayout llBuyNow,
      @NonNull LinearLayout llDetailMsg, @NonNull LinearLayout llExchangePrice,
      @NonNull LinearLayout llGoodDetail, @NonNull RecyclerView rvDetailImg,
      @NonNull TextView tvBuyGoodsPoints, @NonNull TextView tvBuyGoodsPrice,
      @NonNull TextView tvBuyGoodsPrice1, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsOldPrice, @NonNull TextView tvGoodsPoints,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPrice1,
      @NonNull TextView tvGoodsSales, @NonNull TextView tvRecommendDesc) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.ivCustomerService = ivCustomerService;
    this.layoutAppStores = layoutAppStores;
    this.layoutIntroduceTitle = layoutIntroduceTitle;
    this.layoutNotesToBuy = layoutNotesToBuy;
    this.llBuyNow = llBuyNow;
    this.llDetailMsg = llDetailMsg;
    this.llExchangePrice = llExchangePrice;
    this.llGoodDetail = llGoodDetail;
    this.rvDetailImg = rvDetailImg;
    this.tvBuyGoodsPoints = tvBuyGoodsPoints;
    this.tvBuyGoodsPrice = tvBuyGoodsPrice;
    this.tvBuyGoodsPrice1 = tvBuyGoodsPrice1;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOldPrice = tvGoodsOldPrice;
    this.tvGoodsPoints = tvGoodsPoints;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPrice1 = tvGoodsPrice1;
    this.tvGoodsSales = tvGoodsSales;
    this.tvRecommendDesc = tvRecommendDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, already typed as RelativeLayout, so callers can
    // place it in a window or parent without casting.
    return rootView;
  }

  @NonNull
  public static ActivityShoppingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root view and not the
    // parent. Passing parent still lets the inflater create layout params that match that
    // container.
    View root = inflater.inflate(R.layout.activity_shopping_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a lookup fails, the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be the root inflated from this layout. Each id is searched only within rootView
   * and its descendants.
   */
  @NonNull
  public static ActivityShoppingGoodsDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.bannerView;
      // findViewById returns null when no view in that subtree has the id. The result is assigned
      // straight to the declared type.
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      LinearLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = rootView.findViewById(id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.layout_app_stores;
      View layoutAppStores = rootView.findViewById(id);
      if (layoutAppStores == null) {
        break missingId;
      }
      // This line is reached only after the view was found, so the nested bind never receives
      // null. Any exception it throws leaves this bind before the later ids are checked.
      LlApplicaStoreBinding binding_layoutAppStores = LlApplicaStoreBinding.bind(layoutAppStores);

      id = R.id.layout_introduce_title;
      View layoutIntroduceTitle = rootView.findViewById(id);
      if (layoutIntroduceTitle == null) {
        break missingId;
      }
      LlLeaderTitleBinding binding_layoutIntroduceTitle = LlLeaderTitleBinding.bind(layoutIntroduceTitle);

      id = R.id.layout_notes_to_buy;
      View layoutNotesToBuy = rootView.findViewById(id);
      if (layoutNotesToBuy == null) {
        break missingId;
      }
      LlNotesToBuyBinding binding_layoutNotesToBuy = LlNotesToBuyBinding.bind(layoutNotesToBuy);

      id = R.id.ll_buy_now;
      LinearLayout llBuyNow = rootView.findViewById(id);
      if (llBuyNow == null) {
        break missingId;
      }

      id = R.id.ll_detail_msg;
      LinearLayout llDetailMsg = rootView.findViewById(id);
      if (llDetailMsg == null) {
        break missingId;
      }

      id = R.id.ll_exchange_price;
      LinearLayout llExchangePrice = rootView.findViewById(id);
      if (llExchangePrice == null) {
        break missingId;
      }

      id = R.id.ll_good_detail;
      LinearLayout llGoodDetail = rootView.findViewById(id);
      if (llGoodDetail == null) {
        break missingId;
      }

      id = R.id.rv_detail_img;
      RecyclerView rvDetailImg = rootView.findViewById(id);
      if (rvDetailImg == null) {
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

      id = R.id.tv_goods_price1;
      TextView tvGoodsPrice1 = rootView.findViewById(id);
      if (tvGoodsPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_sales;
      TextView tvGoodsSales = rootView.findViewById(id);
      if (tvGoodsSales == null) {
        break missingId;
      }

      id = R.id.tv_recommend_desc;
      TextView tvRecommendDesc = rootView.findViewById(id);
      if (tvRecommendDesc == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityShoppingGoodsDetailBinding((RelativeLayout) rootView, bannerView, btnBack,
          btnShare, ivCustomerService, binding_layoutAppStores, binding_layoutIntroduceTitle,
          binding_layoutNotesToBuy, llBuyNow, llDetailMsg, llExchangePrice, llGoodDetail,
          rvDetailImg, tvBuyGoodsPoints, tvBuyGoodsPrice, tvBuyGoodsPrice1, tvGoodsName,
          tvGoodsOldPrice, tvGoodsPoints, tvGoodsPrice, tvGoodsPrice1, tvGoodsSales,
          tvRecommendDesc);
    }
    // Reached only through a break, with id holding the last value assigned. Example: if
    // bannerView and btn_back are found but btn_share is not, id is R.id.btn_share, and
    // getResourceName yields a name of the form <package>:id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of inflate and bind receive it without a throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
