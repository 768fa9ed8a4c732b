/*
 * Binds the activity_mail_box layout, a LinearLayout with a commit TextView, an EditText and a
 * title bar include, to typed fields. inflate creates the tree and passes it to bind. bind checks
 * the three IDs in a fixed order and, on the first miss, throws with that ID's resource name.
 * Otherwise it returns a binding whose fields all refer to views inside the one root.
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

public final class ActivityMailBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so assigning its result to TextView compiles for any view. If the
   * view with this ID is of an unrelated type, bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etUserAdvise;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  private ActivityMailBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull EditText etUserAdvise, @NonNull LayoutCommonTitleBarBinding layoutTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etUserAdvise = etUserAdvise;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mail_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run as btn_commit, et_user_advise, then layout_title. If both the commit view and
      // the title are absent, only btn_commit is reported.
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_user_advise;
      EditText etUserAdvise = rootView.findViewById(id);
      if (etUserAdvise == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar is bound only after both plain views were found, so a missing EditText stops
      // bind before the include is touched.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      return new ActivityMailBoxBinding((LinearLayout) rootView, btnCommit, etUserAdvise,
          binding_layoutTitle);
    }
    // Resources.getResourceName throws Resources.NotFoundException for an id it does not know,
    // which would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
