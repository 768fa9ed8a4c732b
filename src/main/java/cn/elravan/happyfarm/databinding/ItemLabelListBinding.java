/*
 * Gives typed access to the item_label_list layout, a LinearLayout root with an avatar ImageView
 * and a name TextView. inflate builds the view tree and hands it to bind, which collects the views
 * and fails at once with the name of any id it cannot find.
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

public final class ItemLabelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * Refers to the root itself. bind fills it by casting rootView, so a root that is not a
   * LinearLayout makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final TextView tvName;

  private ItemLabelListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llParentLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llParentLayout = llParentLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id on the missing view. For example, a
    // layout without tv_name passes the avatar check, breaks at the tv_name check, and the message
    // names tv_name.
    missingId: {
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      LinearLayout llParentLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLabelListBinding((LinearLayout) rootView, ivUserAvatar, llParentLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
