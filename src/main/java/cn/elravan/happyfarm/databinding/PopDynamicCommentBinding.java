/*
 * Binds the R.layout.pop_dynamic_comment layout into two public fields: a LinearLayout root with
 * an EditText and a LinearLayout send area. inflate inflates the layout and passes its root to
 * bind, which finds both views or throws with the missing id's resource name.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class PopDynamicCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPopComment;

  @NonNull
  public final LinearLayout llPopSend;

  private PopDynamicCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPopComment, @NonNull LinearLayout llPopSend) {
    this.rootView = rootView;
    this.etPopComment = etPopComment;
    this.llPopSend = llPopSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result stays the layout root. attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.pop_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDynamicCommentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // et_pop_comment is checked before ll_pop_send, so if both are absent the error names
    // et_pop_comment.
    missingId: {
      id = R.id.et_pop_comment;
      EditText etPopComment = rootView.findViewById(id);
      if (etPopComment == null) {
        break missingId;
      }

      id = R.id.ll_pop_send;
      LinearLayout llPopSend = rootView.findViewById(id);
      if (llPopSend == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new PopDynamicCommentBinding((LinearLayout) rootView, etPopComment, llPopSend);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
