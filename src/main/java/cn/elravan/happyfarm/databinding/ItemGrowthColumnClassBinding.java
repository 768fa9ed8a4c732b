/*
 * Binds the item_growth_column_class layout: a LinearLayout root with an ImageView, an inner
 * LinearLayout and three TextViews. Both inflate paths end in bind, which resolves the five
 * children in field order and fails fast with the resource name of the first one not found. Every
 * field of a returned binding is therefore non-null.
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

public final class ItemGrowthColumnClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassIcon;

  /**
   * Found by R.id.ll_growth_column rather than taken from the root, so it is a separate container
   * from getRoot unless the layout gives the root itself that id.
   */
  @NonNull
  public final LinearLayout llGrowthColumn;

  @NonNull
  public final TextView tvCourseAuthor;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvCourseName;

  private ItemGrowthColumnClassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClassIcon, @NonNull LinearLayout llGrowthColumn,
      @NonNull TextView tvCourseAuthor, @NonNull TextView tvCourseDes,
      @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivClassIcon = ivClassIcon;
    this.llGrowthColumn = llGrowthColumn;
    this.tvCourseAuthor = tvCourseAuthor;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthColumnClassBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so layout_ attributes on the root are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthColumnClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_growth_column_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthColumnClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_class_icon;
      ImageView ivClassIcon = rootView.findViewById(id);
      if (ivClassIcon == null) {
        break missingId;
      }

      // If the layout lacked ll_growth_column, the icon lookup would pass and this one would break
      // out, leaving id at R.id.ll_growth_column for the message.
      id = R.id.ll_growth_column;
      LinearLayout llGrowthColumn = rootView.findViewById(id);
      if (llGrowthColumn == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemGrowthColumnClassBinding((LinearLayout) rootView, ivClassIcon, llGrowthColumn,
          tvCourseAuthor, tvCourseDes, tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
