/*
 * Binds the bottom share window layout: a LinearLayout root containing a cancel TextView, an inner
 * LinearLayout and a title TextView. inflate creates the tree from the layout resource, and bind
 * resolves the three children in a fixed order, returning a binding whose final fields hold them
 * or failing on the first absent id.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class LayoutBottomShareWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llWindowLayout;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutBottomShareWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout llWindowLayout,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llWindowLayout = llWindowLayout;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomShareWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; when it is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_bottom_share_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomShareWindowBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      // If btn_cancel is missing, the later lookups are skipped and the message names btn_cancel,
      // even if other ids are also absent.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_window_layout;
      LinearLayout llWindowLayout = rootView.findViewById(id);
      if (llWindowLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a LinearLayout or a
      // ClassCastException is thrown.
      return new LayoutBottomShareWindowBinding((LinearLayout) rootView, btnCancel, llWindowLayout,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
