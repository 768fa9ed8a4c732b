/*
 * Binds the select-class list item, a LinearLayout with one ImageView and one TextView, into a
 * holder with typed final fields. inflate builds the view tree and hands it to bind, which looks
 * up both children by id and either returns the holder or throws, naming the absent view.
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

public final class ItemSelectClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectClass;

  @NonNull
  public final TextView tvClassName;

  private ItemSelectClassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectClass, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.ivSelectClass = ivSelectClass;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout params suited to parent without being
    // added to it; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectClassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break jumps past the return to the error path, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.iv_select_class;
      ImageView ivSelectClass = rootView.findViewById(id);
      if (ivSelectClass == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here, after both children were
      // found.
      return new ItemSelectClassBinding((LinearLayout) rootView, ivSelectClass, tvClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
