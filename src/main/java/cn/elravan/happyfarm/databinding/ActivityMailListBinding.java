/*
 * Binds the activity_mail_list layout, a LinearLayout root with a title bar include and a
 * RecyclerView, to typed fields. The one-argument inflate forwards a null parent. The
 * three-argument inflate may attach the root to a parent and then calls bind, which resolves the
 * title bar before the list and throws if either is missing.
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

public final class ActivityMailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvMailList;

  private ActivityMailListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RecyclerView rvMailList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvMailList = rvMailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is inflated without layout params from any parent, for callers
   * that attach it themselves.
   */
  @NonNull
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include's root view is handed to LayoutCommonTitleBarBinding.bind, and the nested
      // binding, not the raw view, is what the field holds.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_mail_list;
      RecyclerView rvMailList = rootView.findViewById(id);
      if (rvMailList == null) {
        break missingId;
      }

      return new ActivityMailListBinding((LinearLayout) rootView, binding_layoutTitle, rvMailList);
    }
    // The message joins the fixed prefix with the resource name, such as one ending in
    // id/rv_mail_list when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
