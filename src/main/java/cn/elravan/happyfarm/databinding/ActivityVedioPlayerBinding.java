/*
 * Binds the activity_vedio_player layout, giving typed access to a grade icon, an included title
 * bar, a course RecyclerView and a course count label. Both inflate overloads funnel into bind,
 * which resolves the four ids in a fixed order and wraps the title bar in its own binding. It
 * constructs the instance only after all four are found; the first absent id aborts with a
 * NullPointerException carrying its resource name.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityVedioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivListGrade;

  /**
   * Typed as the title bar's binding, so its inner views are reached through layoutTitle's own
   * fields rather than by lookups here.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvCourseCount;

  private ActivityVedioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivListGrade, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull RecyclerView rvCourseList, @NonNull TextView tvCourseCount) {
    this.rootView = rootView;
    this.ivListGrade = ivListGrade;
    this.layoutTitle = layoutTitle;
    this.rvCourseList = rvCourseList;
    this.tvCourseCount = tvCourseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVedioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVedioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vedio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVedioPlayerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // For example, a layout lacking rv_course_list stops here with id set to R.id.rv_course_list.
    // By then iv_list_grade and layout_title were already found, and tv_course_count is never
    // checked.
    missingId: {
      id = R.id.iv_list_grade;
      ImageView ivListGrade = rootView.findViewById(id);
      if (ivListGrade == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityVedioPlayerBinding((LinearLayout) rootView, ivListGrade,
          binding_layoutTitle, rvCourseList, tvCourseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
