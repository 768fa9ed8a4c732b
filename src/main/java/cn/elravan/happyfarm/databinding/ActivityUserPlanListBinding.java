/*
 * Binds the activity_user_plan_list layout: a title bar included as a nested binding, plus one
 * RecyclerView. inflate creates the tree and hands it to bind. bind checks both ids in order,
 * title bar first, and either returns a fully populated instance or throws naming the first id it
 * could not find.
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

public final class ActivityUserPlanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvUserPlanList;

  private ActivityUserPlanListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RecyclerView rvUserPlanList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvUserPlanList = rvUserPlanList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned root is the inflated layout itself; it is added
    // to the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_user_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPlanListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // If layout_title is missing, rv_user_plan_list is never searched, so the message names
    // layout_title even when both are absent.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_user_plan_list;
      RecyclerView rvUserPlanList = rootView.findViewById(id);
      if (rvUserPlanList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a view of another type fails with
      // ClassCastException.
      return new ActivityUserPlanListBinding((LinearLayout) rootView, binding_layoutTitle,
          rvUserPlanList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
