/*
 * Binds the common title bar: a LinearLayout root holding a status bar filler, a title area, a
 * left back button and two right button containers, each with an icon, plus a right text and the
 * title text. bind looks up ten children in a fixed order, button containers first, then icons,
 * layouts and texts, and stops at the first one absent, so the exception names only that id. The
 * returned binding keeps all ten as final fields; inflate builds the tree from the layout resource
 * and forwards to bind.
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
 * title bar
 */
public final class LayoutCommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 左上角返回按钮
   */
  @NonNull
  public final FrameLayout btnLeft;

  /**
   * 按钮容器
   */
  @NonNull
  public final FrameLayout btnRight1;

  /**
   * 按钮容器
   */
  @NonNull
  public final FrameLayout btnRight2;

  /**
   * 左上角返回按钮 图标
   */
  @NonNull
  public final ImageView ivLeft;

  /**
   * 右侧按钮图标
   */
  @NonNull
  public final ImageView ivRight1;

  /**
   * 右侧按钮图标
   */
  @NonNull
  public final ImageView ivRight2;

  /**
   * 状态栏填充
   */
  @NonNull
  public final LinearLayout llStatusBarFill;

  /**
   * 标题布局
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * 右侧文本
   */
  @NonNull
  public final TextView tvRight;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitleName;

  private LayoutCommonTitleBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnLeft,
      @NonNull FrameLayout btnRight1, @NonNull FrameLayout btnRight2, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight1, @NonNull ImageView ivRight2,
      @NonNull LinearLayout llStatusBarFill, @NonNull LinearLayout llTitle,
      @NonNull TextView tvRight, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight1 = btnRight1;
    this.btnRight2 = btnRight2;
    this.ivLeft = ivLeft;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.llStatusBarFill = llStatusBarFill;
    this.llTitle = llTitle;
    this.tvRight = tvRight;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and no attaching, so the root is left detached for the caller
   * to add.
   */
  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs because it
    // casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.layout_common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_left;
      FrameLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right1;
      FrameLayout btnRight1 = rootView.findViewById(id);
      if (btnRight1 == null) {
        break missingId;
      }

      id = R.id.btn_right2;
      FrameLayout btnRight2 = rootView.findViewById(id);
      if (btnRight2 == null) {
        break missingId;
      }

      // Example: if btn_left, btn_right1 and btn_right2 are found but iv_left is not, id is
      // R.id.iv_left when the block is left, and the message ends with that id's full resource
      // name.
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = rootView.findViewById(id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.ll_status_bar_fill;
      LinearLayout llStatusBarFill = rootView.findViewById(id);
      if (llStatusBarFill == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters; several share a type, so swapped
      // views would still compile and land in the wrong fields.
      return new LayoutCommonTitleBarBinding((LinearLayout) rootView, btnLeft, btnRight1, btnRight2,
          ivLeft, ivRight1, ivRight2, llStatusBarFill, llTitle, tvRight, tvTitleName);
    }
    // getResourceName throws its own exception if the id is unknown to these resources; otherwise
    // it gives a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
