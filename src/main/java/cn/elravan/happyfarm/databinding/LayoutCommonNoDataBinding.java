/*
 * Binds the shared empty-data layout: a FrameLayout root over a LinearLayout that holds an icon
 * and a description. Callers inflate or bind a tree and get back final references to those three
 * children, found once by id. Any absent child makes bind throw a NullPointerException with the
 * resource name of the first absent id, so a layout edited without these ids fails when it is
 * bound rather than later when a field is used.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * 空数据通用布局
 */
public final class LayoutCommonNoDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 空数据图标
   */
  @NonNull
  public final ImageView ivNoData;

  /**
   * 空数据布局
   */
  @NonNull
  public final LinearLayout layoutNoData;

  /**
   * 空数据描述
   */
  @NonNull
  public final TextView tvNoData;

  private LayoutCommonNoDataBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout layoutNoData, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.layoutNoData = layoutNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params
    // matching that parent without adding it.
    View root = inflater.inflate(R.layout.layout_common_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNoDataBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the icon and text are found whether or not
      // they sit inside this LinearLayout.
      id = R.id.layout_no_data;
      LinearLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new LayoutCommonNoDataBinding((FrameLayout) rootView, ivNoData, layoutNoData,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
