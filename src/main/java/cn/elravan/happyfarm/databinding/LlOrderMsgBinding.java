/*
 * Exposes the order summary block as typed fields. inflate produces the view tree, and bind
 * resolves one LinearLayout row and four TextViews by ID, in the order the fields are declared.
 * llReserveUser is bound as its own field beside tvReserveUser, so a caller can change the row's
 * visibility separately from the text it shows. The binding is built only when all five IDs
 * resolve.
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

/**
 * Binding for ll_order_msg: order number, order time and status, plus the reservation person row
 * (llReserveUser) that only reservation orders show.
 */
public final class LlOrderMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReserveUser;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvReserveUser;

  private LlOrderMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReserveUser,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvReserveUser) {
    this.rootView = rootView;
    this.llReserveUser = llReserveUser;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvReserveUser = tvReserveUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container here. Whoever adds getRoot()
    // to a parent later decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_order_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlOrderMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The row is checked before its TextView. If both ll_reserve_user and tv_reserve_user are
      // absent, the message names ll_reserve_user.
      id = R.id.ll_reserve_user;
      LinearLayout llReserveUser = rootView.findViewById(id);
      if (llReserveUser == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_reserve_user;
      TextView tvReserveUser = rootView.findViewById(id);
      if (tvReserveUser == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. A different root type throws ClassCastException even
      // after all five lookups have passed.
      return new LlOrderMsgBinding((LinearLayout) rootView, llReserveUser, tvOrderNumber,
          tvOrderStatus, tvOrderTime, tvReserveUser);
    }
    // getResourceName renders the failing id in package:type/name form, ending in id/tv_order_time
    // when that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
