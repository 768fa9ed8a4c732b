/*
 * Wraps the payment-result layout and exposes only its LinearLayout root, since no child views are
 * bound.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import java.util.Objects;

public final class LayoutPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayResultBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. There are no child ids to
    // check, and the cast below throws ClassCastException for a root that is not a LinearLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutPayResultBinding((LinearLayout) rootView);
  }
}
