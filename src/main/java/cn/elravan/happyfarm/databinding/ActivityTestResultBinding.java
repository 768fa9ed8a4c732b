/*
 * Holds typed references to the views of the activity_test_result layout so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which can also be called on a tree inflated elsewhere. bind looks up eleven required ids
 * in a fixed order, wraps the title bar subview in its own binding, and constructs the instance
 * only after all are found. The first missing id ends in an exception naming it.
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

public final class ActivityTestResultBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts it to LinearLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRank;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final RecyclerView rvAdvice;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvWrongCount;

  private ActivityTestResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRank,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llAdvice,
      @NonNull LinearLayout llCourse, @NonNull RecyclerView rvAdvice,
      @NonNull RecyclerView rvCourse, @NonNull TextView tvAccuracy, @NonNull TextView tvPoint,
      @NonNull TextView tvRank, @NonNull TextView tvRightCount, @NonNull TextView tvWrongCount) {
    this.rootView = rootView;
    this.btnRank = btnRank;
    this.layoutTitle = layoutTitle;
    this.llAdvice = llAdvice;
    this.llCourse = llCourse;
    this.rvAdvice = rvAdvice;
    this.rvCourse = rvCourse;
    this.tvAccuracy = tvAccuracy;
    this.tvPoint = tvPoint;
    this.tvRank = tvRank;
    this.tvRightCount = tvRightCount;
    this.tvWrongCount = tvWrongCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so the call returns the layout's own root; a
    // non-null parent only supplies its layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // The first missing view stops the scan: if tv_point is absent, the break happens with id
    // equal to R.id.tv_point, tv_rank and the later ids are never searched, and the message ends
    // with a name of the form package:id/tv_point.
    missingId: {
      id = R.id.btn_rank;
      TextView btnRank = rootView.findViewById(id);
      if (btnRank == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding as soon as it is found, before the remaining
      // lookups run.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_advice;
      LinearLayout llAdvice = rootView.findViewById(id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = rootView.findViewById(id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.rv_advice;
      RecyclerView rvAdvice = rootView.findViewById(id);
      if (rvAdvice == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = rootView.findViewById(id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = rootView.findViewById(id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = rootView.findViewById(id);
      if (tvWrongCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityTestResultBinding((LinearLayout) rootView, btnRank, binding_layoutTitle,
          llAdvice, llCourse, rvAdvice, rvCourse, tvAccuracy, tvPoint, tvRank, tvRightCount,
          tvWrongCount);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
