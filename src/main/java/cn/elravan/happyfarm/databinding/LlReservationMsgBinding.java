/*
 * Binds the R.layout.ll_reservation_msg layout: a LinearLayout root with an inner LinearLayout and
 * two TextViews for order points and price. inflate inflates the layout and hands the root to
 * bind, which looks up the three children and throws if any one is absent.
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

public final class LlReservationMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResMsg;

  @NonNull
  public final TextView tvOrderPoints;

  @NonNull
  public final TextView tvOrderPrice;

  private LlReservationMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llResMsg,
      @NonNull TextView tvOrderPoints, @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.llResMsg = llResMsg;
    this.tvOrderPoints = tvOrderPoints;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlReservationMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlReservationMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, which keeps the returned view the layout
    // root. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ll_reservation_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlReservationMsgBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // If tv_order_points is missing, the block exits at that check, tv_order_price is never looked
    // up, and the error names tv_order_points.
    missingId: {
      id = R.id.ll_res_msg;
      LinearLayout llResMsg = rootView.findViewById(id);
      if (llResMsg == null) {
        break missingId;
      }

      id = R.id.tv_order_points;
      TextView tvOrderPoints = rootView.findViewById(id);
      if (tvOrderPoints == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException.
      return new LlReservationMsgBinding((LinearLayout) rootView, llResMsg, tvOrderPoints,
          tvOrderPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
