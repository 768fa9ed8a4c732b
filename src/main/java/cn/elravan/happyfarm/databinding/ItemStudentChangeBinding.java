/*
 * Holds the views of one student-change row: a LinearLayout root with two ImageViews, a
 * CircleImageView avatar, an inner LinearLayout and three TextViews. inflate builds the row and
 * calls bind, which finds each child by id in field order. llParentLayout is not looked up but
 * taken from the root itself, so it and getRoot return the same object. The first child not found
 * aborts binding with an exception naming its id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStudentChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  /**
   * Private; bind passes the root both as rootView and as llParentLayout.
   */
  private ItemStudentChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ImageView ivSex, @NonNull CircleImageView ivUserAvatar,
      @NonNull LinearLayout llChange, @NonNull LinearLayout llParentLayout,
      @NonNull TextView tvChange, @NonNull TextView tvName, @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivSex = ivSex;
    this.ivUserAvatar = ivUserAvatar;
    this.llChange = llChange;
    this.llParentLayout = llParentLayout;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching happens through addView
    // below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_student_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      // The avatar must be a CircleImageView from the de.hdodenhof library; a plain ImageView with
      // this id raises ClassCastException at this assignment.
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      // Reused from the root by cast instead of a lookup, so it can never be missing; id still
      // holds ll_change here, but it is reassigned before the next lookup that could fail.
      LinearLayout llParentLayout = (LinearLayout) rootView;

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast requires a LinearLayout.
      return new ItemStudentChangeBinding((LinearLayout) rootView, ivChecked, ivSex, ivUserAvatar,
          llChange, llParentLayout, tvChange, tvName, tvSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id; getResourceName throws its own exception if that id
    // is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
