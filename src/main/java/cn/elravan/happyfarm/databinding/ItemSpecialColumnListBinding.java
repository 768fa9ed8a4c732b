/*
 * Holds the views of one special-column row: a LinearLayout root with a subscribe TextView, an
 * ImageView, an inner LinearLayout and three more TextViews. inflate creates the row from its
 * layout and hands it to bind. bind finds the six children by id in field order and builds the
 * holder, or throws on the first one missing.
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

public final class ItemSpecialColumnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ImageView ivSpacialColumnIcon;

  @NonNull
  public final LinearLayout llSpacialColumn;

  @NonNull
  public final TextView tvSpacialColumnDes;

  @NonNull
  public final TextView tvSpacialColumnName;

  @NonNull
  public final TextView tvSpacialColumnNum;

  /**
   * Private; bind passes only views it has already checked for null.
   */
  private ItemSpecialColumnListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull ImageView ivSpacialColumnIcon,
      @NonNull LinearLayout llSpacialColumn, @NonNull TextView tvSpacialColumnDes,
      @NonNull TextView tvSpacialColumnName, @NonNull TextView tvSpacialColumnNum) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivSpacialColumnIcon = ivSpacialColumnIcon;
    this.llSpacialColumn = llSpacialColumn;
    this.tvSpacialColumnDes = tvSpacialColumnDes;
    this.tvSpacialColumnName = tvSpacialColumnName;
    this.tvSpacialColumnNum = tvSpacialColumnNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root typed as LinearLayout, as bind cast it.
    return rootView;
  }

  @NonNull
  public static ItemSpecialColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout attributes on the row's root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached at inflation; parent only shapes layout params, and addView attaches when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialColumnListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_subscribe;
      // btnSubscribe is typed as TextView, so any TextView subclass with this id, a Button
      // included, satisfies the lookup.
      TextView btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_spacial_column_icon;
      ImageView ivSpacialColumnIcon = rootView.findViewById(id);
      if (ivSpacialColumnIcon == null) {
        break missingId;
      }

      // The ll_spacial_column container is required like the leaf views; if it is absent, binding
      // stops here and later ids are never looked up.
      id = R.id.ll_spacial_column;
      LinearLayout llSpacialColumn = rootView.findViewById(id);
      if (llSpacialColumn == null) {
        break missingId;
      }

      id = R.id.tv_spacial_column_des;
      TextView tvSpacialColumnDes = rootView.findViewById(id);
      if (tvSpacialColumnDes == null) {
        break missingId;
      }

      id = R.id.tv_spacial_column_name;
      TextView tvSpacialColumnName = rootView.findViewById(id);
      if (tvSpacialColumnName == null) {
        break missingId;
      }

      id = R.id.tv_spacial_column_num;
      TextView tvSpacialColumnNum = rootView.findViewById(id);
      if (tvSpacialColumnNum == null) {
        break missingId;
      }

      // All six lookups passed; the root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemSpecialColumnListBinding((LinearLayout) rootView, btnSubscribe,
          ivSpacialColumnIcon, llSpacialColumn, tvSpacialColumnDes, tvSpacialColumnName,
          tvSpacialColumnNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the readable resource name of the first id that came
    // back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
