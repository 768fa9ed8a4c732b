/*
 * Binds the activity_my_collect layout, a LinearLayout root with a title bar include, a no-data
 * include and a RecyclerView, to typed fields. bind resolves the two includes first and the list
 * last. It wraps each include root in its own nested binding. The first missing ID ends the search
 * with an exception naming it. inflate creates the tree and can attach it to a parent before
 * calling bind.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * noData holds a nested LayoutCommonNoDataBinding, so its inner views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutCommonNoDataBinding noData;

  @NonNull
  public final RecyclerView rvCollectList;

  private ActivityMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LayoutCommonNoDataBinding noData,
      @NonNull RecyclerView rvCollectList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.noData = noData;
    this.rvCollectList = rvCollectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the layout's own root comes back. Attaching
    // happens only in the next step, and only when asked.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // The no-data include is found by its include ID and passed to
      // LayoutCommonNoDataBinding.bind, the same way the title bar is.
      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      LayoutCommonNoDataBinding binding_noData = LayoutCommonNoDataBinding.bind(noData);

      id = R.id.rv_collect_list;
      RecyclerView rvCollectList = rootView.findViewById(id);
      if (rvCollectList == null) {
        break missingId;
      }

      // The two nested bindings are passed in place of their root views, so the constructor
      // receives binding objects, not raw Views, for both includes.
      return new ActivityMyCollectBinding((LinearLayout) rootView, binding_layoutTitle,
          binding_noData, rvCollectList);
    }
    // Only a break reaches here. For example, a missing no_data after a found title bar leaves id
    // at no_data, and the message ends in id/no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
