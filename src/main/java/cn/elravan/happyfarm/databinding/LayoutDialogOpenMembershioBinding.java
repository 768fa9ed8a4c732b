/*
 * Wraps the open-membership dialog layout: a FrameLayout root with left and right action texts, a
 * LinearLayout container, title and subtitle texts, and a plain View used as a vertical divider.
 * Both inflate methods end in bind, which looks up the six ids in field order. It builds the
 * binding only once all six are found, so callers can read any public field without a null check.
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
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class LayoutDialogOpenMembershioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnHandleLeft;

  @NonNull
  public final TextView btnHandleRight;

  @NonNull
  public final LinearLayout llDialogLayout;

  @NonNull
  public final TextView tvDialogSubTitle;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View viewVerticalLine;

  private LayoutDialogOpenMembershioBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnHandleLeft, @NonNull TextView btnHandleRight,
      @NonNull LinearLayout llDialogLayout, @NonNull TextView tvDialogSubTitle,
      @NonNull TextView tvDialogTitle, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.btnHandleLeft = btnHandleLeft;
    this.btnHandleRight = btnHandleRight;
    this.llDialogLayout = llDialogLayout;
    this.tvDialogSubTitle = tvDialogSubTitle;
    this.tvDialogTitle = tvDialogTitle;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOpenMembershioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOpenMembershioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from
    // it. Adding is done by hand below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_dialog_open_membershio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOpenMembershioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // When several ids are absent, only the earliest in this order is reported. For example,
      // with both btn_handle_left and view_vertical_line missing, id still holds btn_handle_left
      // when the block is left.
      id = R.id.btn_handle_left;
      TextView btnHandleLeft = rootView.findViewById(id);
      if (btnHandleLeft == null) {
        break missingId;
      }

      id = R.id.btn_handle_right;
      TextView btnHandleRight = rootView.findViewById(id);
      if (btnHandleRight == null) {
        break missingId;
      }

      id = R.id.ll_dialog_layout;
      LinearLayout llDialogLayout = rootView.findViewById(id);
      if (llDialogLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sub_title;
      TextView tvDialogSubTitle = rootView.findViewById(id);
      if (tvDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_vertical_line;
      // Typed as a plain View, so any view class carrying this id passes the lookup.
      View viewVerticalLine = rootView.findViewById(id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The FrameLayout cast throws ClassCastException
      // if the root is some other view type.
      return new LayoutDialogOpenMembershioBinding((FrameLayout) rootView, btnHandleLeft,
          btnHandleRight, llDialogLayout, tvDialogSubTitle, tvDialogTitle, viewVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
