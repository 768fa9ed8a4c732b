/*
 * Binds the student-change screen layout. inflate builds the tree from
 * R.layout.activity_change_student, and bind looks up the title bar include, two LinearLayouts,
 * the RecyclerView and the next button, in that order. The first id that is not found stops the
 * lookups and is reported by name in a NullPointerException. Otherwise all five views are stored
 * in final fields of a new instance, whose root must be a LinearLayout.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityChangeStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAddKid;

  @NonNull
  public final LinearLayout llChangeTitle;

  @NonNull
  public final RecyclerView rvStudentList;

  @NonNull
  public final TextView tvNext;

  private ActivityChangeStudentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llAddKid,
      @NonNull LinearLayout llChangeTitle, @NonNull RecyclerView rvStudentList,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llAddKid = llAddKid;
    this.llChangeTitle = llChangeTitle;
    this.rvStudentList = rvStudentList;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching happens below, so the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.activity_change_student, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The title bar is checked first, so a layout missing several views reports layout_title
    // before any of the others.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_add_kid;
      LinearLayout llAddKid = rootView.findViewById(id);
      if (llAddKid == null) {
        break missingId;
      }

      id = R.id.ll_change_title;
      LinearLayout llChangeTitle = rootView.findViewById(id);
      if (llChangeTitle == null) {
        break missingId;
      }

      id = R.id.rv_student_list;
      // Only the reference is stored, and no adapter or layout manager is set on it here.
      RecyclerView rvStudentList = rootView.findViewById(id);
      if (rvStudentList == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityChangeStudentBinding((LinearLayout) rootView, binding_layoutTitle,
          llAddKid, llChangeTitle, rvStudentList, tvNext);
    }
    // For example, if tv_next is the only missing view, the four earlier lookups pass and the
    // message ends with ":id/tv_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
