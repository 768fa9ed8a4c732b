/*
 * Binds a row with an icon, description, name and time text under a LinearLayout root. It requires
 * the same three child IDs as ItemAccompanyClassListBinding plus tv_time. inflate builds the row
 * detached, attaches it if asked, and hands it to bind. bind verifies the four IDs in order and
 * throws on the first one missing.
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
 * A view binding class for the layout resource `R.layout.item_collect_list`.
 */
public final class ItemCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassIcon;

  @NonNull
  public final TextView tvDescrpition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so callers cannot build a binding from views that were never checked by bind.
   */
  private ItemCollectListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClassIcon,
      @NonNull TextView tvDescrpition, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClassIcon = ivClassIcon;
    this.tvDescrpition = tvDescrpition;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated row itself; the optional addView afterwards
    // attaches it to the parent.
    View root = inflater.inflate(R.layout.item_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A layout that has the first three views but lacks tv_time still fails: id ends as
    // R.id.tv_time and the exception names that resource.
    missingId: {
      id = R.id.iv_class_icon;
      ImageView ivClassIcon = rootView.findViewById(id);
      if (ivClassIcon == null) {
        break missingId;
      }

      id = R.id.tv_descrpition;
      TextView tvDescrpition = rootView.findViewById(id);
      if (tvDescrpition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCollectListBinding((LinearLayout) rootView, ivClassIcon, tvDescrpition, tvName,
          tvTime);
    }
    // This line is reached only by a break, so the reported name is always the first required view
    // that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
