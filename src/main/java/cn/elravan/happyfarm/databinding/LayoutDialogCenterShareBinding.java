/*
 * Binds the centered share dialog layout, whose FrameLayout root holds a back TextView and a
 * LinearLayout dialog area. inflate produces the view tree, and bind resolves those two ids,
 * returning a binding with final references or throwing on the first absent one. With only two
 * lookups, a failure names either btn_handle_back or, when that is present, ll_dialog_layout.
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

/**
 * 中央视图分享弹窗
 */
public final class LayoutDialogCenterShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 取消分享按钮
   */
  @NonNull
  public final TextView btnHandleBack;

  /**
   * Dialog区域
   */
  @NonNull
  public final LinearLayout llDialogLayout;

  private LayoutDialogCenterShareBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnHandleBack, @NonNull LinearLayout llDialogLayout) {
    this.rootView = rootView;
    this.btnHandleBack = btnHandleBack;
    this.llDialogLayout = llDialogLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCenterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCenterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_center_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCenterShareBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_handle_back;
      TextView btnHandleBack = rootView.findViewById(id);
      if (btnHandleBack == null) {
        break missingId;
      }

      // Other dialog bindings here use the same id for their panel; each binding looks it up only
      // inside its own root, so the ids do not clash.
      id = R.id.ll_dialog_layout;
      LinearLayout llDialogLayout = rootView.findViewById(id);
      if (llDialogLayout == null) {
        break missingId;
      }

      return new LayoutDialogCenterShareBinding((FrameLayout) rootView, btnHandleBack,
          llDialogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
