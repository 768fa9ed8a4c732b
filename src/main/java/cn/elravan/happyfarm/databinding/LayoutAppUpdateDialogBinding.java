/*
 * Binds the app update dialog layout: a FrameLayout root with a confirm StrokeTextView, a
 * LinearLayout panel and a description TextView. The inflate overloads build the view tree and
 * hand it to bind, which finds the children by id and throws a NullPointerException naming the
 * first one absent. The llVersionUpdateLayout field is not looked up: it is the root view itself,
 * so it and getRoot return the same object.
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
import cn.elravan.happyfarm.widget.StrokeTextView;

/**
 * 应用升级提示框
 */
public final class LayoutAppUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 确定按钮
   */
  @NonNull
  public final StrokeTextView btnSure;

  /**
   * 应用升级布局背景
   */
  @NonNull
  public final LinearLayout llDialogLayout;

  /**
   * 应用升级布局
   */
  @NonNull
  public final FrameLayout llVersionUpdateLayout;

  /**
   * 版本描述
   */
  @NonNull
  public final TextView tvUpdateDesc;

  private LayoutAppUpdateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeTextView btnSure, @NonNull LinearLayout llDialogLayout,
      @NonNull FrameLayout llVersionUpdateLayout, @NonNull TextView tvUpdateDesc) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.llDialogLayout = llDialogLayout;
    this.llVersionUpdateLayout = llVersionUpdateLayout;
    this.tvUpdateDesc = tvUpdateDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static LayoutAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppUpdateDialogBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_sure;
      StrokeTextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_dialog_layout;
      LinearLayout llDialogLayout = rootView.findViewById(id);
      if (llDialogLayout == null) {
        break missingId;
      }

      // No lookup here: the root is cast and stored as the version update layout, so a root that
      // is not a FrameLayout fails with ClassCastException rather than the missing-id exception.
      FrameLayout llVersionUpdateLayout = (FrameLayout) rootView;

      id = R.id.tv_update_desc;
      TextView tvUpdateDesc = rootView.findViewById(id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      return new LayoutAppUpdateDialogBinding((FrameLayout) rootView, btnSure, llDialogLayout,
          llVersionUpdateLayout, tvUpdateDesc);
    }
    // id still holds the id that failed, since each step sets it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
