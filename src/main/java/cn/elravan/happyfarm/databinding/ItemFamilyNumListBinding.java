/*
 * Binds the item_family_num_list layout: a LinearLayout root with one ImageView and two TextViews.
 * inflate creates the views and passes the root to bind. bind looks up the three children by ID
 * and stores them in final fields, and throws instead if any of them is missing.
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
 * 这是 item_family_num_list 布局 的 ViewBinding
 */
public final class ItemFamilyNumListBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ImageView ivRelativeAvatar;
  
  @NonNull
  public final TextView tvRelativeName;
  
  @NonNull
  public final TextView tvRelativePhone;
  
  private ItemFamilyNumListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRelativeAvatar,
      @NonNull TextView tvRelativeName, @NonNull TextView tvRelativePhone) {
    this.rootView = rootView;
    this.ivRelativeAvatar = ivRelativeAvatar;
    this.tvRelativeName = tvRelativeName;
    this.tvRelativePhone = tvRelativePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemFamilyNumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyNumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which runs only when attachToParent is true; that call
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_family_num_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyNumListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run avatar, name, phone. A null at any step breaks out with id still naming that
    // view, e.g. R.id.tv_relative_phone if only the phone view is absent.
    missingId: {
      id = R.id.iv_relative_avatar;
      ImageView ivRelativeAvatar = rootView.findViewById(id);
      if (ivRelativeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_relative_name;
      TextView tvRelativeName = rootView.findViewById(id);
      if (tvRelativeName == null) {
        break missingId;
      }

      id = R.id.tv_relative_phone;
      TextView tvRelativePhone = rootView.findViewById(id);
      if (tvRelativePhone == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout for the cast.
      return new ItemFamilyNumListBinding((LinearLayout) rootView, ivRelativeAvatar, tvRelativeName,
          tvRelativePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
