/*
 * Binds a row layout with one image and three text views under a LinearLayout root. The two
 * inflate overloads share one path: inflate detached, attach optionally, then bind. bind resolves
 * iv_rank, tv_class_active, tv_class_name and tv_rank in that order. It builds the binding only if
 * all four are present; otherwise it throws naming the first one missing.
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
 * A view binding class for the layout resource `R.layout.item_class_active`.
 */
public final class ItemClassActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvClassActive;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvRank;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate methods that
   * call it.
   */
  private ItemClassActiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank,
      @NonNull TextView tvClassActive, @NonNull TextView tvClassName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvClassActive = tvClassActive;
    this.tvClassName = tvClassName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the return value as the row's own
    // root, which the LinearLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.item_class_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassActiveBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookup order decides which ID is reported; for example, if both tv_class_name and tv_rank
    // are missing, the break happens at tv_class_name and tv_rank is never looked up.
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_class_active;
      TextView tvClassActive = rootView.findViewById(id);
      if (tvClassActive == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      return new ItemClassActiveBinding((LinearLayout) rootView, ivRank, tvClassActive, tvClassName,
          tvRank);
    }
    // getResourceName resolves id from the root's own resources, so the name comes from the same
    // package whose layout was inflated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
