/*
 * Binds the item_score_notice_list layout: a LinearLayout root holding one image view and three
 * text views. inflate builds the tree and hands it to bind, or callers pass an existing tree to
 * bind directly. bind looks up the four children in a fixed order, stops at the first that is
 * absent and throws with its resource name, so every field of a returned binding is non-null.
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
 * A {@link ViewBinding} for the layout file {@code item_score_notice_list.xml}.
 */
public final class ItemScoreNoticeListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final TextView tvNoticeDes;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvSchoolDepartment;

  /**
   * Private, so bind is the only caller, and it checks each view first.
   */
  private ItemScoreNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoticeIcon, @NonNull TextView tvNoticeDes,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvSchoolDepartment) {
    this.rootView = rootView;
    this.ivNoticeIcon = ivNoticeIcon;
    this.tvNoticeDes = tvNoticeDes;
    this.tvNoticeTime = tvNoticeTime;
    this.tvSchoolDepartment = tvSchoolDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach because false is passed. addView below attaches when asked and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_score_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreNoticeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_notice_icon;
      // The generic findViewById casts at this assignment, so a view with this id that is not an
      // ImageView throws ClassCastException.
      ImageView ivNoticeIcon = rootView.findViewById(id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.tv_notice_des;
      TextView tvNoticeDes = rootView.findViewById(id);
      if (tvNoticeDes == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = rootView.findViewById(id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      // Last lookup: if this is the only absent view, every earlier check has passed and the
      // exception names tv_school_department.
      id = R.id.tv_school_department;
      TextView tvSchoolDepartment = rootView.findViewById(id);
      if (tvSchoolDepartment == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemScoreNoticeListBinding((LinearLayout) rootView, ivNoticeIcon, tvNoticeDes,
          tvNoticeTime, tvSchoolDepartment);
    }
    // Runs only after a break, so id is the first absent id; for example, R.id.tv_notice_des when
    // only the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
