/*
 * Binds the item_contact_teacher_list layout to typed fields: one FrameLayout, one ImageView and
 * four TextViews, all looked up under a LinearLayout root. Either inflate overload creates the
 * tree and forwards to bind. Only bind checks that every expected view exists before building the
 * instance, so an object of this class always has all six fields set.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * 这是 item_contact_teacher_list 布局 的 ViewBinding
 */
public final class ItemContactTeacherListBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final FrameLayout flPhoneCall;
  
  @NonNull
  public final ImageView ivTeacherAvatar;
  
  @NonNull
  public final TextView tvPhoneNumber;
  
  @NonNull
  public final TextView tvTeacherFunction;
  
  @NonNull
  public final TextView tvTeacherName;
  
  @NonNull
  public final TextView tvTeacherSkill;
  
  private ItemContactTeacherListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPhoneCall, @NonNull ImageView ivTeacherAvatar,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTeacherFunction,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherSkill) {
    this.rootView = rootView;
    this.flPhoneCall = flPhoneCall;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTeacherFunction = tvTeacherFunction;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherSkill = tvTeacherSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemContactTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone row: with no parent, nothing is attached and no parent layout
    // params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the inflater never
    // attaches. The explicit addView below does that, and it calls parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_contact_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactTeacherListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block turns any failed lookup into one jump to the throw below. Because id is
    // assigned just before each findViewById, it still holds the ID that was not found, e.g.
    // R.id.iv_teacher_avatar when only the avatar is missing.
    missingId: {
      id = R.id.fl_phone_call;
      FrameLayout flPhoneCall = rootView.findViewById(id);
      if (flPhoneCall == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      ImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_teacher_function;
      TextView tvTeacherFunction = rootView.findViewById(id);
      if (tvTeacherFunction == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_skill;
      TextView tvTeacherSkill = rootView.findViewById(id);
      if (tvTeacherSkill == null) {
        break missingId;
      }

      // All six views exist here; the root cast throws ClassCastException if the layout's top view
      // is another type.
      return new ItemContactTeacherListBinding((LinearLayout) rootView, flPhoneCall, ivTeacherAvatar,
          tvPhoneNumber, tvTeacherFunction, tvTeacherName, tvTeacherSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
