/*
 * Binds a course list row that holds an icon and a name text under a LinearLayout root. Each
 * inflate path ends in bind. bind resolves the two children by ID in order, icon first, and throws
 * naming the first one missing. On success it casts the root and stores all three references in
 * final fields.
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
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * A view binding class for the layout resource `R.layout.item_base_course_list`.
 */
public final class ItemBaseCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseIcon;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Instances come only through bind, after both children have been found non-null.
   */
  private ItemBaseCourseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCourseIcon,
      @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivCourseIcon = ivCourseIcon;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater returns the row rather than the parent; attaching, when
    // requested, is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.item_base_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseCourseListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // If both views are missing, only iv_course_icon is reported, because the lookup stops at the
    // first failure.
    missingId: {
      id = R.id.iv_course_icon;
      ImageView ivCourseIcon = rootView.findViewById(id);
      if (ivCourseIcon == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      return new ItemBaseCourseListBinding((LinearLayout) rootView, ivCourseIcon, tvCourseName);
    }
    // This line is reached only through a break, so id always holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
