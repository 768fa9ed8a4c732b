/*
 * Binds one item_growth_column layout: a LinearLayout row with an ImageView, a TagFlowLayout and
 * five TextViews (tvCourseName, tvCourseAuthor, tvCourseDes, tvCourseTime, tvLine). The static
 * inflate overloads inflate the layout and hand the root to bind, which looks up the seven
 * children in a fixed order. On the first missing child bind stops and throws a
 * NullPointerException carrying that child's resource name, so no partly filled binding is ever
 * built.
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

import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemGrowthColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassIcon;

  /**
   * Comes from the com.zhy flowlayout library rather than the platform, so the layout must declare
   * that class or a subclass under tfl_trouble_type, or the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tflTroubleType;

  @NonNull
  public final TextView tvCourseAuthor;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvLine;

  private ItemGrowthColumnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClassIcon,
      @NonNull TagFlowLayout tflTroubleType, @NonNull TextView tvCourseAuthor,
      @NonNull TextView tvCourseDes, @NonNull TextView tvCourseName, @NonNull TextView tvCourseTime,
      @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.ivClassIcon = ivClassIcon;
    this.tflTroubleType = tflTroubleType;
    this.tvCourseAuthor = tvCourseAuthor;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseName = tvCourseName;
    this.tvCourseTime = tvCourseTime;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_growth_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if, for example, iv_class_icon is present but tfl_trouble_type
      // is not, id holds R.id.tfl_trouble_type when the break lands and the remaining five are
      // never searched.
      id = R.id.iv_class_icon;
      ImageView ivClassIcon = rootView.findViewById(id);
      if (ivClassIcon == null) {
        break missingId;
      }

      id = R.id.tfl_trouble_type;
      TagFlowLayout tflTroubleType = rootView.findViewById(id);
      if (tflTroubleType == null) {
        break missingId;
      }

      id = R.id.tv_course_author;
      TextView tvCourseAuthor = rootView.findViewById(id);
      if (tvCourseAuthor == null) {
        break missingId;
      }

      id = R.id.tv_course_des;
      TextView tvCourseDes = rootView.findViewById(id);
      if (tvCourseDes == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      return new ItemGrowthColumnBinding((LinearLayout) rootView, ivClassIcon, tflTroubleType,
          tvCourseAuthor, tvCourseDes, tvCourseName, tvCourseTime, tvLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
