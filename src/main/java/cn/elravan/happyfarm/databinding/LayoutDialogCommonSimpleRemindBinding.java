/*
 * Binds a general two-button reminder dialog: a FrameLayout root around a panel with a title, a
 * body text, a vertical divider and left and right action texts. bind checks the six ids in a
 * fixed order and stops at the first absent one, so a layout lacking several ids reports only the
 * earliest. The returned binding exposes each child as a final field, and inflate builds the tree
 * and forwards to bind.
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

public final class LayoutDialogCommonSimpleRemindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 左侧按钮
   */
  @NonNull
  public final TextView btnHandleLeft;

  /**
   * 右侧按钮
   */
  @NonNull
  public final TextView btnHandleRight;

  /**
   * Dialog区域
   */
  @NonNull
  public final LinearLayout llDialogLayout;

  /**
   * 面板文字
   */
  @NonNull
  public final TextView tvDialogSubTitle;

  /**
   * 面板标题
   */
  @NonNull
  public final TextView tvDialogTitle;

  /**
   * 竖向分割线
   */
  @NonNull
  public final View viewVerticalLine;

  private LayoutDialogCommonSimpleRemindBinding(@NonNull FrameLayout rootView,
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
  public static LayoutDialogCommonSimpleRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCommonSimpleRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_common_simple_remind, parent, false);
    // When attachToParent is true, parent is required; it is added only after inflation so that
    // bind receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCommonSimpleRemindBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported below.
    int id;
    missingId: {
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

      // Unlike the add-fence binding, this id is bound as a plain TextView, so either a TextView
      // or an EditText in the layout passes the lookup.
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

      // Typed as View, so the divider can be any view class; only its presence is checked.
      id = R.id.view_vertical_line;
      View viewVerticalLine = rootView.findViewById(id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Each argument lands in the field of the same name; the root cast needs the top element to
      // be a FrameLayout.
      return new LayoutDialogCommonSimpleRemindBinding((FrameLayout) rootView, btnHandleLeft,
          btnHandleRight, llDialogLayout, tvDialogSubTitle, tvDialogTitle, viewVerticalLine);
    }
    // Example: if every id through tv_dialog_title resolves but view_vertical_line does not, the
    // message names view_vertical_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
