/*
 * Binds the select-grade item, whose root is a RelativeLayout rather than a LinearLayout, holding
 * an ImageView, an inner LinearLayout and a TextView. inflate goes through bind, which checks the
 * three children in order and returns a holder, or throws naming the first absent id.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemSelectGradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectClass;

  @NonNull
  public final LinearLayout llClassName;

  @NonNull
  public final TextView tvClassName;

  /**
   * Reached only from bind, so each field is known to be non-null.
   */
  private ItemSelectGradeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectClass, @NonNull LinearLayout llClassName,
      @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.ivSelectClass = ivSelectClass;
    this.llClassName = llClassName;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers get the concrete root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params; the tree is added to parent only by the addView
    // call when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Three lookups in order; the block's only normal exit is the return, so reaching the code
    // after it always means one of them came back null.
    missingId: {
      id = R.id.iv_select_class;
      ImageView ivSelectClass = rootView.findViewById(id);
      if (ivSelectClass == null) {
        break missingId;
      }

      id = R.id.ll_class_name;
      LinearLayout llClassName = rootView.findViewById(id);
      if (llClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // RelativeLayout.
      return new ItemSelectGradeBinding((RelativeLayout) rootView, ivSelectClass, llClassName,
          tvClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
