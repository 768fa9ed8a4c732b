/*
 * Binds the activity_live_list layout, a LinearLayout root with a title bar include and a
 * RecyclerView, to public final fields. Callers either inflate, which creates the views and then
 * delegates to bind, or call bind on an existing tree. Either way every field is non-null once an
 * instance exists, because bind throws before construction if a view is absent.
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

public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvLiveList;

  private ActivityLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RecyclerView rvLiveList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvLiveList = rvLiveList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is always returned; when attachToParent is
    // set, the root is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_Live_list;
      RecyclerView rvLiveList = rootView.findViewById(id);
      if (rvLiveList == null) {
        break missingId;
      }

      return new ActivityLiveListBinding((LinearLayout) rootView, binding_layoutTitle, rvLiveList);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/rv_Live_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
