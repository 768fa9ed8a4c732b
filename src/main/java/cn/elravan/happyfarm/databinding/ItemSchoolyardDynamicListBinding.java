/*
 * Binds the item_schoolyard_dynamic_list layout: a LinearLayout root holding an image view, an
 * inner LinearLayout and two text views. inflate creates the tree and passes it to bind. bind
 * finds the four children by id in order and throws with the first absent id's resource name, so
 * every field of a returned binding is non-null.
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
 * A {@link ViewBinding} for the layout file {@code item_schoolyard_dynamic_list.xml}.
 */
public final class ItemSchoolyardDynamicListBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout; getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDynamicIcon;

  /**
   * Looked up by id like the other children and held apart from the private root field.
   */
  @NonNull
  public final LinearLayout llDynamicItem;

  @NonNull
  public final TextView tvDynamicTime;

  @NonNull
  public final TextView tvDynamicTitle;

  /**
   * Private; bind calls it only after all four lookups succeed.
   */
  private ItemSchoolyardDynamicListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDynamicIcon, @NonNull LinearLayout llDynamicItem,
      @NonNull TextView tvDynamicTime, @NonNull TextView tvDynamicTitle) {
    this.rootView = rootView;
    this.ivDynamicIcon = ivDynamicIcon;
    this.llDynamicItem = llDynamicItem;
    this.tvDynamicTime = tvDynamicTime;
    this.tvDynamicTitle = tvDynamicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolyardDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes cannot become layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolyardDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here since false is passed; addView below attaches when asked
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_schoolyard_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolyardDynamicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_dynamic_icon;
      ImageView ivDynamicIcon = rootView.findViewById(id);
      if (ivDynamicIcon == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_item;
      // The generic lookup casts to LinearLayout at this assignment, so a view of another type
      // with this id throws ClassCastException.
      LinearLayout llDynamicItem = rootView.findViewById(id);
      if (llDynamicItem == null) {
        break missingId;
      }

      // Lookups stop at the first absent view. With tv_dynamic_time and tv_dynamic_title both
      // absent, only tv_dynamic_time is reported.
      id = R.id.tv_dynamic_time;
      TextView tvDynamicTime = rootView.findViewById(id);
      if (tvDynamicTime == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSchoolyardDynamicListBinding((LinearLayout) rootView, ivDynamicIcon,
          llDynamicItem, tvDynamicTime, tvDynamicTitle);
    }
    // Reached only after a break, so id names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
