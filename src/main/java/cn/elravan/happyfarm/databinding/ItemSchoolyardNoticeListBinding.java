/*
 * Binds the item_schoolyard_notice_list layout: a LinearLayout root with three text views and one
 * plain View. inflate builds the tree and passes it to bind. bind finds the four children by id in
 * a fixed order and throws with the first absent id's resource name, so a returned binding holds
 * only non-null views.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * A {@link ViewBinding} for the layout file {@code item_schoolyard_notice_list.xml}.
 */
public final class ItemSchoolyardNoticeListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Typed as plain View, so the lookup in bind accepts a view of any class with this id.
   */
  @NonNull
  public final View viewUnreadShow;

  /**
   * Private, so bind, which checks every view, is the only way to build one.
   */
  private ItemSchoolyardNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemName, @NonNull TextView tvItemTime,
      @NonNull View viewUnreadShow) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
    this.tvItemName = tvItemName;
    this.tvItemTime = tvItemTime;
    this.viewUnreadShow = viewUnreadShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolyardNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolyardNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_schoolyard_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolyardNoticeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_item_content;
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // instead of reaching the null check.
      TextView tvItemContent = rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = rootView.findViewById(id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.view_unread_show;
      // Assigning to View means no cast can fail here; only a missing id breaks out.
      View viewUnreadShow = rootView.findViewById(id);
      if (viewUnreadShow == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSchoolyardNoticeListBinding((LinearLayout) rootView, tvItemContent, tvItemName,
          tvItemTime, viewUnreadShow);
    }
    // Only reached via break, so id is the first absent id; with tv_item_name and view_unread_show
    // both absent, it is tv_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
