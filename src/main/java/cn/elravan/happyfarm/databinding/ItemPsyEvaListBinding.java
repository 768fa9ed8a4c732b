/*
 * Binds the item_psy_eva_list layout to typed fields: a nested LinearLayout and three text views,
 * all under a LinearLayout root. Both inflate overloads build the tree and call bind. bind
 * resolves the four children by id in a fixed order. It returns a binding only when all four are
 * found, and otherwise throws, naming the first missing id.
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

public final class ItemPsyEvaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by its own id, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llPsyEvaStatus;

  @NonNull
  public final TextView tvPsyEvaName;

  @NonNull
  public final TextView tvPsyEvaTime;

  @NonNull
  public final TextView tvPsyEvaUserName;

  /**
   * Private: only bind creates instances, and it does so only after every lookup has returned
   * non-null.
   */
  private ItemPsyEvaListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPsyEvaStatus, @NonNull TextView tvPsyEvaName,
      @NonNull TextView tvPsyEvaTime, @NonNull TextView tvPsyEvaUserName) {
    this.rootView = rootView;
    this.llPsyEvaStatus = llPsyEvaStatus;
    this.tvPsyEvaName = tvPsyEvaName;
    this.tvPsyEvaTime = tvPsyEvaTime;
    this.tvPsyEvaUserName = tvPsyEvaUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPsyEvaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPsyEvaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root during inflation. Attaching happens by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_psy_eva_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPsyEvaListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as status, name, time, user name. For example, if both tv_psy_eva_time and
    // tv_psy_eva_user_name are missing, id stops at tv_psy_eva_time, so only that one is reported.
    missingId: {
      id = R.id.ll_psy_eva_status;
      LinearLayout llPsyEvaStatus = rootView.findViewById(id);
      if (llPsyEvaStatus == null) {
        break missingId;
      }

      id = R.id.tv_psy_eva_name;
      TextView tvPsyEvaName = rootView.findViewById(id);
      if (tvPsyEvaName == null) {
        break missingId;
      }

      id = R.id.tv_psy_eva_time;
      TextView tvPsyEvaTime = rootView.findViewById(id);
      if (tvPsyEvaTime == null) {
        break missingId;
      }

      id = R.id.tv_psy_eva_user_name;
      TextView tvPsyEvaUserName = rootView.findViewById(id);
      if (tvPsyEvaUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemPsyEvaListBinding((LinearLayout) rootView, llPsyEvaStatus, tvPsyEvaName,
          tvPsyEvaTime, tvPsyEvaUserName);
    }
    // Translates the int id into its resource name, so the exception identifies the view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
