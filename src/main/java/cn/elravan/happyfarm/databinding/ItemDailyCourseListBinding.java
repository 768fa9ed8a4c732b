/*
 * Connects the item_daily_course_list layout to code through six public final view fields under a
 * LinearLayout root. The inflate methods build the tree and call bind. bind finds each child by ID
 * in a set order and either returns a complete binding or throws, naming the view it could not
 * find, so no caller sees a half-bound row.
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
 * 这是 item_daily_course_list 布局 的 ViewBinding
 */
public final class ItemDailyCourseListBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ImageView ivCheck;
  
  /**
   * A LinearLayout inside the row, distinct from the private root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llLive;
  
  @NonNull
  public final TextView tvCountNum;
  
  @NonNull
  public final TextView tvCourseName;
  
  @NonNull
  public final TextView tvPeriod;
  
  @NonNull
  public final TextView tvSerialNum;
  
  private ItemDailyCourseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llLive, @NonNull TextView tvCountNum, @NonNull TextView tvCourseName,
      @NonNull TextView tvPeriod, @NonNull TextView tvSerialNum) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llLive = llLive;
    this.tvCountNum = tvCountNum;
    this.tvCourseName = tvCourseName;
    this.tvPeriod = tvPeriod;
    this.tvSerialNum = tvSerialNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemDailyCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match that
    // container. When attachToParent is true the root is added below, and parent must not be null.
    View root = inflater.inflate(R.layout.item_daily_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyCourseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_period is missing, for instance, iv_check, ll_live, tv_count_num and tv_course_name
    // are found first. The break then happens at tv_period, and tv_serial_num is never searched.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.tv_count_num;
      TextView tvCountNum = rootView.findViewById(id);
      if (tvCountNum == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = rootView.findViewById(id);
      if (tvSerialNum == null) {
        break missingId;
      }

      return new ItemDailyCourseListBinding((LinearLayout) rootView, ivCheck, llLive, tvCountNum,
          tvCourseName, tvPeriod, tvSerialNum);
    }
    // Resolves the failed ID, still held in id, to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
