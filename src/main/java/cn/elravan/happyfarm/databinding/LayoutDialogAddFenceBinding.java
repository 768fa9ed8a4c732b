/*
 * Binds the add-fence dialog layout: a FrameLayout root around a dialog panel with a title, an
 * EditText for input, a vertical divider and left and right action texts. inflate turns the layout
 * resource into views, and bind finds the six children by id in the order the fields are declared,
 * then stores them in final fields for the caller. bind stops at the first missing child and
 * throws a NullPointerException carrying its resource name.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class LayoutDialogAddFenceBinding implements ViewBinding {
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
   * 编辑框
   */
  @NonNull
  public final EditText tvDialogSubTitle;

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

  private LayoutDialogAddFenceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnHandleLeft, @NonNull TextView btnHandleRight,
      @NonNull LinearLayout llDialogLayout, @NonNull EditText tvDialogSubTitle,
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

  /**
   * Creates a detached tree with no parent layout params; the caller places the root.
   */
  @NonNull
  public static LayoutDialogAddFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAddFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true it is added to
    // parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_add_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAddFenceBinding bind(@NonNull View rootView) {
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

      // The view under this id must be an EditText; the assignment casts it, so a plain TextView
      // here throws ClassCastException rather than the missing-id exception.
      id = R.id.tv_dialog_sub_title;
      EditText tvDialogSubTitle = rootView.findViewById(id);
      if (tvDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // This one is typed only as View, so any view class is accepted under this id.
      id = R.id.view_vertical_line;
      View viewVerticalLine = rootView.findViewById(id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new LayoutDialogAddFenceBinding((FrameLayout) rootView, btnHandleLeft, btnHandleRight,
          llDialogLayout, tvDialogSubTitle, tvDialogTitle, viewVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
