/*
 * Binds the item_growth_column_block layout, a LinearLayout holding a title TextView and a
 * RecyclerView. The inflate overloads funnel into bind, which finds both children by id and throws
 * a NullPointerException naming the first one missing.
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

public final class ItemGrowthColumnBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this list and sets no adapter or layout manager on it, so the holder of the
   * binding must supply both before rows can appear.
   */
  @NonNull
  public final RecyclerView rvGrowthColumnBlock;

  @NonNull
  public final TextView tvTitle01;

  private ItemGrowthColumnBlockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGrowthColumnBlock, @NonNull TextView tvTitle01) {
    this.rootView = rootView;
    this.rvGrowthColumnBlock = rvGrowthColumnBlock;
    this.tvTitle01 = tvTitle01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthColumnBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthColumnBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the code below controls it; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_growth_column_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthColumnBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_growth_column_block is checked before tv_title01, so if both are absent the message
      // names the RecyclerView's id.
      id = R.id.rv_growth_column_block;
      RecyclerView rvGrowthColumnBlock = rootView.findViewById(id);
      if (rvGrowthColumnBlock == null) {
        break missingId;
      }

      id = R.id.tv_title01;
      TextView tvTitle01 = rootView.findViewById(id);
      if (tvTitle01 == null) {
        break missingId;
      }

      return new ItemGrowthColumnBlockBinding((LinearLayout) rootView, rvGrowthColumnBlock,
          tvTitle01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
