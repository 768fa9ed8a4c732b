/*
 * Binds the reservation result layout, a FrameLayout root holding five included sections. Each
 * section is exposed as its own nested binding: app stores, order message, goods message,
 * reservation message and title bar. inflate builds the tree and hands it to bind, which resolves
 * the sections in a fixed order and stops at the first one missing. Apart from the root, no plain
 * views are held.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * The root here is a FrameLayout, not a LinearLayout, so getRoot returns that type.
 */
public final class ActivityReservationResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LlApplicaStoreBinding layoutAppStores;

  @NonNull
  public final LlOrderMsgBinding layoutOrderMsg;

  @NonNull
  public final LlOrserGoodsMsgBinding layoutResGoods;

  @NonNull
  public final LlReservationMsgBinding layoutResMsg;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  private ActivityReservationResultBinding(@NonNull FrameLayout rootView,
      @NonNull LlApplicaStoreBinding layoutAppStores, @NonNull LlOrderMsgBinding layoutOrderMsg,
      @NonNull LlOrserGoodsMsgBinding layoutResGoods, @NonNull LlReservationMsgBinding layoutResMsg,
      @NonNull LayoutCommonTitleBarBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutAppStores = layoutAppStores;
    this.layoutOrderMsg = layoutOrderMsg;
    this.layoutResGoods = layoutResGoods;
    this.layoutResMsg = layoutResMsg;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created with attachToRoot false and added to the parent only when attachToParent
   * is true. In that case parent must not be null.
   */
  @NonNull
  public static ActivityReservationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reservation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every section follows the same pattern: find the included view, break if it is null, then
    // build its nested binding. So a nested bind only ever receives a view that was found.
    missingId: {
      id = R.id.layout_app_stores;
      View layoutAppStores = rootView.findViewById(id);
      if (layoutAppStores == null) {
        break missingId;
      }
      LlApplicaStoreBinding binding_layoutAppStores = LlApplicaStoreBinding.bind(layoutAppStores);

      id = R.id.layout_order_msg;
      View layoutOrderMsg = rootView.findViewById(id);
      if (layoutOrderMsg == null) {
        break missingId;
      }
      LlOrderMsgBinding binding_layoutOrderMsg = LlOrderMsgBinding.bind(layoutOrderMsg);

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
      // Here layout_res_msg becomes a reservation message binding, while the confirmation layout
      // binds the same id as an address section.
      LlReservationMsgBinding binding_layoutResMsg = LlReservationMsgBinding.bind(layoutResMsg);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityReservationResultBinding((FrameLayout) rootView, binding_layoutAppStores,
          binding_layoutOrderMsg, binding_layoutResGoods, binding_layoutResMsg, binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
