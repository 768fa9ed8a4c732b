/*
 * Gives typed access to the activity_select_school layout: a LinearLayout root with a confirm
 * TextView, an included title bar, a school row and a school-name TextView. inflate builds the
 * tree and passes it to bind. bind checks each required view and either returns a complete holder
 * or throws naming the first missing id.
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

public final class ActivitySelectSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llSchool;

  /**
   * Refers to the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout llSelectSchool;

  @NonNull
  public final TextView tvSchoolName;

  private ActivitySelectSchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llSelectSchool, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutTitle = layoutTitle;
    this.llSchool = llSchool;
    this.llSelectSchool = llSelectSchool;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root comes back for bind instead of the parent;
    // addView attaches it afterwards when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSchoolBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(id);
      if (llSchool == null) {
        break missingId;
      }

      // The root is used directly as llSelectSchool with no lookup, so this step cannot break out;
      // instead it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llSelectSchool = (LinearLayout) rootView;

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // Reached after four successful lookups; this root cast matches the one above, so it cannot
      // fail at this point.
      return new ActivitySelectSchoolBinding((LinearLayout) rootView, btnConfirm, binding_layoutTitle,
          llSchool, llSelectSchool, tvSchoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
