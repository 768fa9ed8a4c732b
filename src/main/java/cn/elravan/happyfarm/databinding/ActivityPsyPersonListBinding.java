/*
 * Binds the screen inflated from R.layout.activity_psy_person_list, giving typed access to a title
 * bar binding, the ll_add_person LinearLayout and the rv_student_list RecyclerView. Calls flow
 * from inflate to bind, which checks the three ids in this order before calling the private
 * constructor. Every field is final and non-null, so callers can use them directly once a binding
 * is returned.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityPsyPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAddPerson;

  @NonNull
  public final RecyclerView rvStudentList;

  private ActivityPsyPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llAddPerson,
      @NonNull RecyclerView rvStudentList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llAddPerson = llAddPerson;
    this.rvStudentList = rvStudentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsyPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsyPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the inflater returns this layout's root; attaching
    // happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_psy_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsyPersonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id carries the current lookup out of this block on a break. For example, a layout lacking
    // rv_student_list makes the thrown message end with that id's resource name.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_add_person;
      LinearLayout llAddPerson = rootView.findViewById(id);
      if (llAddPerson == null) {
        break missingId;
      }

      id = R.id.rv_student_list;
      RecyclerView rvStudentList = rootView.findViewById(id);
      if (rvStudentList == null) {
        break missingId;
      }

      // Casting rootView here means the layout's root must be a LinearLayout, or
      // ClassCastException replaces the missing-view error.
      return new ActivityPsyPersonListBinding((LinearLayout) rootView, binding_layoutTitle,
          llAddPerson, rvStudentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
