/*
 * Wraps the logout dialog layout, whose root is a FrameLayout, and holds direct references to its
 * right-hand button text, its LinearLayout container and its title text. Both inflate methods end
 * in bind, and so does any caller that already has the view tree. bind fails fast with a
 * NullPointerException naming the first absent id, so a built binding always has every field set.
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

public final class LayoutDialogLogoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnHandleRight;

  @NonNull
  public final LinearLayout llDialogLayout;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutDialogLogoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnHandleRight, @NonNull LinearLayout llDialogLayout,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnHandleRight = btnHandleRight;
    this.llDialogLayout = llDialogLayout;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done in the next step. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Ids are checked in field order, so if both the button and the title are missing, only
      // btn_handle_right appears in the message.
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

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // id was found.
      return new LayoutDialogLogoutBinding((FrameLayout) rootView, btnHandleRight, llDialogLayout,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
