/*
 * Binds the R.layout.ll_pay_channel layout into public fields: a LinearLayout root with two
 * FrameLayout options and an ImageView for each. inflate inflates the layout and passes its root
 * to bind, and bind finds all four children or throws, naming the first id it cannot find.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class LlPayChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired by name with llAliPay, as ivWxPaySelect is with llWxPay. Each view is looked up
   * separately from the root, so nothing here ties a marker to its container.
   */
  @NonNull
  public final ImageView ivAliPaySelect;

  @NonNull
  public final ImageView ivWxPaySelect;

  @NonNull
  public final FrameLayout llAliPay;

  @NonNull
  public final FrameLayout llWxPay;

  private LlPayChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAliPaySelect,
      @NonNull ImageView ivWxPaySelect, @NonNull FrameLayout llAliPay,
      @NonNull FrameLayout llWxPay) {
    this.rootView = rootView;
    this.ivAliPaySelect = ivAliPaySelect;
    this.ivWxPaySelect = ivWxPaySelect;
    this.llAliPay = llAliPay;
    this.llWxPay = llWxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself, so bind always receives the
    // layout root. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ll_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPayChannelBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The four lookups run in this order, and the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.iv_ali_pay_select;
      ImageView ivAliPaySelect = rootView.findViewById(id);
      if (ivAliPaySelect == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay_select;
      ImageView ivWxPaySelect = rootView.findViewById(id);
      if (ivWxPaySelect == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      FrameLayout llAliPay = rootView.findViewById(id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay;
      FrameLayout llWxPay = rootView.findViewById(id);
      if (llWxPay == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a view with another root type fails here with
      // ClassCastException.
      return new LlPayChannelBinding((LinearLayout) rootView, ivAliPaySelect, ivWxPaySelect,
          llAliPay, llWxPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
