/*
 * Binds the order-detail screen, whose root is a FrameLayout. It gathers seven nested section
 * bindings (address, app stores, goods, notes to buy, order info, the layout_res_msg section and
 * the title bar) plus an express-info LinearLayout, an express RecyclerView and the TextView with
 * id tv_express_null. Control runs from inflate, which builds the tree from
 * R.layout.activity_order_detail, to bind, which checks each id in turn and then calls the private
 * constructor with all ten results. If any lookup fails, no instance is created and a
 * NullPointerException naming that id is thrown.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LlAddressMsgBinding layoutAddressMsg;

  @NonNull
  public final LlApplicaStoreBinding layoutAppStores;

  @NonNull
  public final LlOrserGoodsMsgBinding layoutGoodsMsg;

  @NonNull
  public final LlNotesToBuyBinding layoutNotesToBuy;

  @NonNull
  public final LlOrderMsgBinding layoutOrderMsg;

  /**
   * Typed as LlReservationMsgBinding, unlike the confirm screen, where the same id layout_res_msg
   * is bound as LlAddAddressBinding; each screen's binding uses its own type.
   */
  @NonNull
  public final LlReservationMsgBinding layoutResMsg;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llExpressMsg;

  @NonNull
  public final RecyclerView rvExpressList;

  @NonNull
  public final TextView tvExpressNull;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LlAddressMsgBinding layoutAddressMsg, @NonNull LlApplicaStoreBinding layoutAppStores,
      @NonNull LlOrserGoodsMsgBinding layoutGoodsMsg,
      @NonNull LlNotesToBuyBinding layoutNotesToBuy, @NonNull LlOrderMsgBinding layoutOrderMsg,
      @NonNull LlReservationMsgBinding layoutResMsg,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llExpressMsg,
      @NonNull RecyclerView rvExpressList, @NonNull TextView tvExpressNull) {
    this.rootView = rootView;
    this.layoutAddressMsg = layoutAddressMsg;
    this.layoutAppStores = layoutAppStores;
    this.layoutGoodsMsg = layoutGoodsMsg;
    this.layoutNotesToBuy = layoutNotesToBuy;
    this.layoutOrderMsg = layoutOrderMsg;
    this.layoutResMsg = layoutResMsg;
    this.layoutTitle = layoutTitle;
    this.llExpressMsg = llExpressMsg;
    this.rvExpressList = rvExpressList;
    this.tvExpressNull = tvExpressNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The declared return type is FrameLayout rather than View, so callers can use it as a
    // FrameLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, so the inflater returns the layout's own root
    // rather than the parent, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable records the lookup in progress; a break jumps past the return with id still
    // naming the failed view, which the code after the block reports.
    missingId: {
      id = R.id.layout_address_msg;
      View layoutAddressMsg = rootView.findViewById(id);
      if (layoutAddressMsg == null) {
        break missingId;
      }
      // Each included section is bound right after its root is found, so a missing view later in
      // the list still stops the process before any instance is returned.
      LlAddressMsgBinding binding_layoutAddressMsg = LlAddressMsgBinding.bind(layoutAddressMsg);

      id = R.id.layout_app_stores;
      View layoutAppStores = rootView.findViewById(id);
      if (layoutAppStores == null) {
        break missingId;
      }
      LlApplicaStoreBinding binding_layoutAppStores = LlApplicaStoreBinding.bind(layoutAppStores);

      id = R.id.layout_goods_msg;
      View layoutGoodsMsg = rootView.findViewById(id);
      if (layoutGoodsMsg == null) {
        break missingId;
      }
      LlOrserGoodsMsgBinding binding_layoutGoodsMsg = LlOrserGoodsMsgBinding.bind(layoutGoodsMsg);

      id = R.id.layout_notes_to_buy;
      View layoutNotesToBuy = rootView.findViewById(id);
      if (layoutNotesToBuy == null) {
        break missingId;
      }
      LlNotesToBuyBinding binding_layoutNotesToBuy = LlNotesToBuyBinding.bind(layoutNotesToBuy);

      id = R.id.layout_order_msg;
      View layoutOrderMsg = rootView.findViewById(id);
      if (layoutOrderMsg == null) {
        break missingId;
      }
      LlOrderMsgBinding binding_layoutOrderMsg = LlOrderMsgBinding.bind(layoutOrderMsg);

      id = R.id.layout_res_msg;
      View layoutResMsg = rootView.findViewById(id);
      if (layoutResMsg == null) {
        break missingId;
      }
      LlReservationMsgBinding binding_layoutResMsg = LlReservationMsgBinding.bind(layoutResMsg);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // Plain views need only the null check; unlike the included sections, they are stored as
      // found, with no nested bind call.
      id = R.id.ll_express_msg;
      LinearLayout llExpressMsg = rootView.findViewById(id);
      if (llExpressMsg == null) {
        break missingId;
      }

      id = R.id.rv_express_list;
      RecyclerView rvExpressList = rootView.findViewById(id);
      if (rvExpressList == null) {
        break missingId;
      }

      id = R.id.tv_express_null;
      TextView tvExpressNull = rootView.findViewById(id);
      if (tvExpressNull == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout with another root type fails here with
      // ClassCastException after all lookups have passed.
      return new ActivityOrderDetailBinding((FrameLayout) rootView, binding_layoutAddressMsg,
          binding_layoutAppStores, binding_layoutGoodsMsg, binding_layoutNotesToBuy,
          binding_layoutOrderMsg, binding_layoutResMsg, binding_layoutTitle, llExpressMsg,
          rvExpressList, tvExpressNull);
    }
    // For example, if ll_express_msg is missing, id still holds R.id.ll_express_msg, and the
    // message reads "Missing required view with ID: " followed by its "package:id/ll_express_msg"
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
