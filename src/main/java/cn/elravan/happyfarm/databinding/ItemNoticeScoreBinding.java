/*
 * Gives typed access to the two text views of the item_notice_score layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by id and wraps the root and both children in one immutable instance. bind also accepts a
 * tree that was inflated elsewhere, provided it has the same ids.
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

public final class ItemNoticeScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseScore;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null.
   */
  private ItemNoticeScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseScore) {
    this.rootView = rootView;
    this.tvCourseName = tvCourseName;
    this.tvCourseScore = tvCourseScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build suitable layout params for the
    // root. Attaching happens on the next lines, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_notice_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before testing the lookup. Breaking out of this block
    // therefore leaves id holding the first id that came back null, and the ids after it are never
    // looked up.
    missingId: {
      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_score;
      TextView tvCourseScore = rootView.findViewById(id);
      if (tvCourseScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new ItemNoticeScoreBinding((LinearLayout) rootView, tvCourseName, tvCourseScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
