/*
 * Binds the item_daily_list layout, whose LinearLayout root must contain one TextView with the ID
 * tv_daily_name. inflate builds the tree and hands it to bind. bind looks up that view and wraps
 * both in this object, or throws if the view is absent.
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
 * 这是 item_daily_list 布局 的 ViewBinding
 */
public final class ItemDailyListBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final TextView tvDailyName;
  
  private ItemDailyListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDailyName) {
    this.rootView = rootView;
    this.tvDailyName = tvDailyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemDailyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView below attaches the root when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the label still routes the failure to the throw, where id is
    // R.id.tv_daily_name.
    missingId: {
      id = R.id.tv_daily_name;
      TextView tvDailyName = rootView.findViewById(id);
      if (tvDailyName == null) {
        break missingId;
      }

      return new ItemDailyListBinding((LinearLayout) rootView, tvDailyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
