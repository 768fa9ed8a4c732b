/*
 * Wraps the change-user-name layout: a confirm button, the username EditText and the included
 * title bar, which bind finds in that order under the root. inflate builds the tree from
 * R.layout.activity_change_user_name and hands it to bind. A missing id ends binding with a
 * NullPointerException that names it; on success, the new instance's final fields point at the
 * views found.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityChangeUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The binding stores only the reference; it sets no text, listener or input filter here.
   */
  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  private ActivityChangeUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etUsername,
      @NonNull LayoutCommonTitleBarBinding layoutTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etUsername = etUsername;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, addView below does
    // it, and this requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if et_username is absent, btn_confirm succeeds, id holds R.id.et_username when
    // the break runs, and that name appears in the exception message.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Any exception thrown while binding the title bar's children propagates out of this method
      // unchanged.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityChangeUserNameBinding((LinearLayout) rootView, btnConfirm, etUsername,
          binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
