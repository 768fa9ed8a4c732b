/*
 * Gives typed access to the activity_select_class layout: a LinearLayout root holding a confirm
 * TextView, an included title bar, grade and class rows, and their name TextViews. inflate builds
 * the tree and defers to bind. bind looks up every child by id, fails with the name of the first
 * missing one, and otherwise builds the holder whose final public fields callers read.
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

public final class ActivitySelectClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llGrade;

  /**
   * Same object as getRoot(): the root itself is this view, so it has no separate lookup.
   */
  @NonNull
  public final LinearLayout llSelectClass;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvGradeName;

  private ActivitySelectClassBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llSelectClass,
      @NonNull TextView tvClassName, @NonNull TextView tvGradeName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutTitle = layoutTitle;
    this.llClass = llClass;
    this.llGrade = llGrade;
    this.llSelectClass = llSelectClass;
    this.tvClassName = tvClassName;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that the layout root, not the parent, comes back for
    // bind; parent is only used for LayoutParams unless attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.activity_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectClassBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Required views are resolved in alphabetical field order, and the first null ends the block
      // with id still set to that view's id; a layout lacking both ll_grade and tv_class_name
      // reports ll_grade.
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

      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
        break missingId;
      }

      // No findViewById here: the root is taken as llSelectClass directly, so id keeps its
      // previous value and this step can never trigger the missing-view error.
      LinearLayout llSelectClass = (LinearLayout) rootView;

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = rootView.findViewById(id);
      if (tvGradeName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout would
      // already have failed at the cast above.
      return new ActivitySelectClassBinding((LinearLayout) rootView, btnConfirm, binding_layoutTitle,
          llClass, llGrade, llSelectClass, tvClassName, tvGradeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
