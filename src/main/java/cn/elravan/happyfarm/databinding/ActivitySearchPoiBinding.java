/*
 * Gives typed access to the activity_search_poi layout: a LinearLayout root with an EditText, an
 * included title bar and a RecyclerView. Callers either use inflate to build and bind in one step,
 * or call bind on a tree they already have. Either way every view is checked before the instance
 * exists, so none of its fields can be null.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivitySearchPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvPoiSearch;

  private ActivitySearchPoiBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RecyclerView rvPoiSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutTitle = layoutTitle;
    this.rvPoiSearch = rvPoiSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root, not the parent; the
    // root is then added by hand when asked. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_search_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPoiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Views are checked in this fixed order, so if several are absent the message names
      // et_search first.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar is wrapped by its own binding class from the found view; anything that call
      // throws propagates out of this bind.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_poi_search;
      RecyclerView rvPoiSearch = rootView.findViewById(id);
      if (rvPoiSearch == null) {
        break missingId;
      }

      return new ActivitySearchPoiBinding((LinearLayout) rootView, etSearch, binding_layoutTitle,
          rvPoiSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
