/*
 * Binds the R.layout.pop_select_media_rate layout: a RelativeLayout root with a RecyclerView list
 * and a cancel TextView. inflate inflates the layout and hands the root to bind, which finds both
 * children or throws naming the first one missing.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class PopSelectMediaRateBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of most bindings here, so getRoot returns
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPopSelectTransType;

  @NonNull
  public final TextView textCancel;

  private PopSelectMediaRateBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPopSelectTransType, @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.rvPopSelectTransType = rvPopSelectTransType;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectMediaRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectMediaRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, and attaching is done separately so
    // that bind gets the layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_media_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectMediaRateBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // rv_pop_select_trans_type is checked first, so it is the id reported when both views are
    // missing.
    missingId: {
      id = R.id.rv_pop_select_trans_type;
      RecyclerView rvPopSelectTransType = rootView.findViewById(id);
      if (rvPopSelectTransType == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new PopSelectMediaRateBinding((RelativeLayout) rootView, rvPopSelectTransType,
          textCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
