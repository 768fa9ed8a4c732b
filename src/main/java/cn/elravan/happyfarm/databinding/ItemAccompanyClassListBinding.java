/*
 * Holds direct references to the icon and two text views of one list row, so callers do not repeat
 * view lookups. Both inflate overloads end in bind. bind finds each child by ID once, then either
 * builds the binding or throws an exception naming the first view it could not find. The
 * one-argument inflate returns a detached row, and the three-argument form can add the row to a
 * parent afterwards.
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
 * A view binding class for the layout resource `R.layout.item_accompany_class_list`.
 */
public final class ItemAccompanyClassListBinding implements ViewBinding {
  /**
   * Root layout of the row, returned by getRoot; ivClassIcon, tvDescrpition and tvName are all
   * found among its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassIcon;

  @NonNull
  public final TextView tvDescrpition;

  @NonNull
  public final TextView tvName;

  private ItemAccompanyClassListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClassIcon, @NonNull TextView tvDescrpition, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClassIcon = ivClassIcon;
    this.tvDescrpition = tvDescrpition;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccompanyClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccompanyClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the row itself rather than the
    // parent, which is the view bind must receive; any attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_accompany_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccompanyClassListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labelled block lets a failed lookup jump straight to the error path while id still holds
    // the ID that was not found; for example, if tv_descrpition is absent, id equals
    // R.id.tv_descrpition and the message names that resource.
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

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new ItemAccompanyClassListBinding((LinearLayout) rootView, ivClassIcon, tvDescrpition,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
