/*
 * Wraps the status-fill layout, whose only bound view is its LinearLayout root, exposed both as
 * the root and as llStatusBarFill.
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

public final class LayoutStatusFillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStatusBarFill;

  private LayoutStatusFillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatusBarFill) {
    this.rootView = rootView;
    this.llStatusBarFill = llStatusBarFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.layout_status_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusFillBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    // llStatusBarFill and rootView are one object, so changing its size or background also changes
    // the view that getRoot returns.
    LinearLayout llStatusBarFill = (LinearLayout) rootView;

    return new LayoutStatusFillBinding((LinearLayout) rootView, llStatusBarFill);
  }
}
