/*
 * Provides typed access to the item_mail_list layout, a LinearLayout root with a nested
 * LinearLayout and three TextViews. inflate creates the tree, and bind looks up four ids in order.
 * It builds the binding when all exist and otherwise throws with the first missing id's name.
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

public final class ItemMailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id, not taken from the root. findViewById checks the root's own id first, so it would
   * return the root if the root had ll_mail_status.
   */
  @NonNull
  public final LinearLayout llMailStatus;

  @NonNull
  public final TextView tvItemMailName;

  @NonNull
  public final TextView tvMailEditTime;

  @NonNull
  public final TextView tvMailStatus;

  private ItemMailListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMailStatus,
      @NonNull TextView tvItemMailName, @NonNull TextView tvMailEditTime,
      @NonNull TextView tvMailStatus) {
    this.rootView = rootView;
    this.llMailStatus = llMailStatus;
    this.tvItemMailName = tvItemMailName;
    this.tvMailEditTime = tvMailEditTime;
    this.tvMailStatus = tvMailStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the new row itself rather than parent, so bind
    // receives the layout root. addView then attaches it when requested.
    View root = inflater.inflate(R.layout.item_mail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if tv_mail_edit_time is absent, the first two lookups succeed, the third breaks
    // with id set to tv_mail_edit_time, and tv_mail_status is never looked up.
    missingId: {
      id = R.id.ll_mail_status;
      LinearLayout llMailStatus = rootView.findViewById(id);
      if (llMailStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_mail_name;
      TextView tvItemMailName = rootView.findViewById(id);
      if (tvItemMailName == null) {
        break missingId;
      }

      id = R.id.tv_mail_edit_time;
      TextView tvMailEditTime = rootView.findViewById(id);
      if (tvMailEditTime == null) {
        break missingId;
      }

      id = R.id.tv_mail_status;
      TextView tvMailStatus = rootView.findViewById(id);
      if (tvMailStatus == null) {
        break missingId;
      }

      return new ItemMailListBinding((LinearLayout) rootView, llMailStatus, tvItemMailName,
          tvMailEditTime, tvMailStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
