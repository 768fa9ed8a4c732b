/*
 * Wraps the comment input row, a LinearLayout root holding a send Button and an EditText for the
 * message. Both inflate methods end in bind, which looks up the two child ids and reuses the root
 * itself as the layout field.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class LayoutInputCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final EditText etInputMsg;

  @NonNull
  public final LinearLayout llInputLayout;

  private LayoutInputCommentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSendMsg,
      @NonNull EditText etInputMsg, @NonNull LinearLayout llInputLayout) {
    this.rootView = rootView;
    this.btnSendMsg = btnSendMsg;
    this.etInputMsg = etInputMsg;
    this.llInputLayout = llInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and adding is done by hand below. A true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_input_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // If both children are missing, only btn_send_msg is reported, because it is checked first.
      id = R.id.btn_send_msg;
      Button btnSendMsg = rootView.findViewById(id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.et_input_msg;
      EditText etInputMsg = rootView.findViewById(id);
      if (etInputMsg == null) {
        break missingId;
      }

      // There is no lookup here, because llInputLayout and the root are the same object. This step
      // cannot fail on a missing id, only with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llInputLayout = (LinearLayout) rootView;

      return new LayoutInputCommentBinding((LinearLayout) rootView, btnSendMsg, etInputMsg,
          llInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
