/*
 * Gives typed access to the item_course_list layout. inflate creates the views and passes the root
 * to bind, which fetches five children by ID and stores them, with the root, in final fields. If
 * any child is missing, bind throws instead of returning a partly filled object.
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
 * 这是 item_course_list 布局 的 ViewBinding
 */
public final class ItemCourseListBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final LinearLayout llCourse;
  
  /**
   * Declared as ImageView and assigned from findViewById in bind, so the view with this ID must be
   * an ImageView or that assignment fails.
   */
  @NonNull
  public final ImageView tvClock;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final TextView tvSerialNum;
  
  @NonNull
  public final TextView tvTime;
  
  private ItemCourseListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCourse,
      @NonNull ImageView tvClock, @NonNull TextView tvName, @NonNull TextView tvSerialNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llCourse = llCourse;
    this.tvClock = tvClock;
    this.tvName = tvName;
    this.tvSerialNum = tvSerialNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, ll_course first and tv_time last, and stop at the first null.
    // id keeps that ID, so the message below names it.
    missingId: {
      id = R.id.ll_course;
      LinearLayout llCourse = rootView.findViewById(id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      ImageView tvClock = rootView.findViewById(id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = rootView.findViewById(id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached with all five views found; the root must be a LinearLayout for the cast to
      // hold.
      return new ItemCourseListBinding((LinearLayout) rootView, llCourse, tvClock, tvName,
          tvSerialNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
