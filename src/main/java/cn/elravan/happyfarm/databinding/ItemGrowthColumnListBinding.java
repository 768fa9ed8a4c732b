/*
 * Binds the item_growth_column_list layout, a LinearLayout with a RecyclerView and two TextViews,
 * tvPartTitle and tvPartDes. Inflation feeds the root to bind, which finds the three children in
 * field order, rv_part_list first, and throws with the first missing id's resource name instead of
 * returning a binding with a null field.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemGrowthColumnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so the view under rv_part_list must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvPartList;

  @NonNull
  public final TextView tvPartDes;

  @NonNull
  public final TextView tvPartTitle;

  private ItemGrowthColumnListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPartList, @NonNull TextView tvPartDes,
      @NonNull TextView tvPartTitle) {
    this.rootView = rootView;
    this.rvPartList = rvPartList;
    this.tvPartDes = tvPartDes;
    this.tvPartTitle = tvPartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its layout params; the separate addView below means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_growth_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthColumnListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_part_list;
      RecyclerView rvPartList = rootView.findViewById(id);
      if (rvPartList == null) {
        break missingId;
      }

      id = R.id.tv_part_des;
      TextView tvPartDes = rootView.findViewById(id);
      if (tvPartDes == null) {
        break missingId;
      }

      id = R.id.tv_part_title;
      TextView tvPartTitle = rootView.findViewById(id);
      if (tvPartTitle == null) {
        break missingId;
      }

      return new ItemGrowthColumnListBinding((LinearLayout) rootView, rvPartList, tvPartDes,
          tvPartTitle);
    }
    // Reached only by a break, so id is always one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
