/*
 * Binds the item_recommend_course_list layout: a LinearLayout root holding one image view and four
 * text views. Callers inflate the layout, which passes the new tree to bind, or call bind on a
 * tree they already hold. bind looks up the five children by id in a fixed order, stops at the
 * first that is absent and throws with its resource name. A binding only exists with every view
 * found.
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
 * A {@link ViewBinding} for the layout file {@code item_recommend_course_list.xml}.
 */
public final class ItemRecommendCourseListBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCourseImg;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvLearnCount;

  /**
   * Private, so bind, which checks each view first, is the only source of instances.
   */
  private ItemRecommendCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCourseImg, @NonNull TextView tvCourseName,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseType,
      @NonNull TextView tvLearnCount) {
    this.rootView = rootView;
    this.ivCourseImg = ivCourseImg;
    this.tvCourseName = tvCourseName;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseType = tvCourseType;
    this.tvLearnCount = tvLearnCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while the parent still shapes layout params. The
    // addView call below does the attaching and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_recommend_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_course_img;
      // The generic findViewById casts at this assignment, so a view with this id that is not an
      // ImageView throws ClassCastException.
      ImageView ivCourseImg = rootView.findViewById(id);
      if (ivCourseImg == null) {
        break missingId;
      }

      // Each later lookup runs only if the earlier ones found their views. With both
      // tv_course_name and tv_learn_count absent, the message names tv_course_name.
      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = rootView.findViewById(id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tv_learn_count;
      TextView tvLearnCount = rootView.findViewById(id);
      if (tvLearnCount == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRecommendCourseListBinding((LinearLayout) rootView, ivCourseImg,
          tvCourseName, tvCoursePrice, tvCourseType, tvLearnCount);
    }
    // Reached only through a break, so id is the first absent id. For example, with iv_course_img
    // found and tv_course_name absent, id is R.id.tv_course_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
