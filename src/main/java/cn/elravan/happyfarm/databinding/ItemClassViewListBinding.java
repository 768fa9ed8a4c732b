/*
 * Binds a list row showing an image and three text views for index, name and time under a
 * LinearLayout root. inflate creates the row without attaching it during inflation and passes it
 * to bind. bind looks up the four children in order and stops at the first null result, throwing
 * an exception with that ID's resource name. When every lookup succeeds, the root is cast and all
 * references are stored in final fields.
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
 * A view binding class for the layout resource `R.layout.item_class_view_list`.
 */
public final class ItemClassViewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClockShow;

  @NonNull
  public final TextView tvClassIndex;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTime;

  /**
   * Receives only references that bind has already found; nothing here checks them again.
   */
  private ItemClassViewListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClockShow,
      @NonNull TextView tvClassIndex, @NonNull TextView tvClassName,
      @NonNull TextView tvClassTime) {
    this.rootView = rootView;
    this.ivClockShow = ivClockShow;
    this.tvClassIndex = tvClassIndex;
    this.tvClassName = tvClassName;
    this.tvClassTime = tvClassTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassViewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row: a null parent and false, so no addView call happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassViewListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each step assigns id before its lookup; a break therefore leaves id set to the missing view,
    // for example R.id.tv_class_time if only the last lookup fails.
    missingId: {
      id = R.id.iv_clock_show;
      ImageView ivClockShow = rootView.findViewById(id);
      if (ivClockShow == null) {
        break missingId;
      }

      id = R.id.tv_class_index;
      TextView tvClassIndex = rootView.findViewById(id);
      if (tvClassIndex == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_time;
      TextView tvClassTime = rootView.findViewById(id);
      if (tvClassTime == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the root must be a LinearLayout for
      // this cast to succeed.
      return new ItemClassViewListBinding((LinearLayout) rootView, ivClockShow, tvClassIndex,
          tvClassName, tvClassTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
