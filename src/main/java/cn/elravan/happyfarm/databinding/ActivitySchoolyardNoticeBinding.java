/*
 * Gives typed access to the activity_schoolyard_notice layout: a FrameLayout root with a title
 * bar, a no-data view and a RecyclerView. Both inflate overloads create the tree and hand it to
 * bind. bind finds each required view once, wraps the two included layouts in their own bindings,
 * and fails fast if any view is absent, so later code reads the fields with no further lookups.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivitySchoolyardNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LayoutCommonNoDataBinding noData;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySchoolyardNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LayoutCommonNoDataBinding noData,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolyardNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ size attributes get no LayoutParams, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolyardNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because LayoutInflater returns the parent rather than the new
    // root when attaching, and bind needs the root; passing parent still yields matching
    // LayoutParams. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_schoolyard_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolyardNoticeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      LayoutCommonNoDataBinding binding_noData = LayoutCommonNoDataBinding.bind(noData);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySchoolyardNoticeBinding((FrameLayout) rootView, binding_layoutTitle,
          binding_noData, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
