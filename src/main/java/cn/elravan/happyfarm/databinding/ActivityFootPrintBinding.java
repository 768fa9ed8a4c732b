/*
 * Binds the activity_foot_print layout: previous-day and next-day image controls, a date label, a
 * 2D MapView from com.amap.api.maps2d, a RecyclerView for locations, and a title bar wrapped in
 * LayoutCommonTitleBarBinding. inflate creates the tree and hands its root to bind. bind checks
 * each id in a fixed order and throws a NullPointerException naming the first missing one, so
 * every field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import com.amap.api.maps2d.MapView;

public final class ActivityFootPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final ImageView ivPreviousDay;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * No calls are made on the map here; this class only stores the reference found by bind.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvLocationList;

  @NonNull
  public final TextView tvDate;

  private ActivityFootPrintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNextDay,
      @NonNull ImageView ivPreviousDay, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull MapView mapView, @NonNull RecyclerView rvLocationList, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivNextDay = ivNextDay;
    this.ivPreviousDay = ivPreviousDay;
    this.layoutTitle = layoutTitle;
    this.mapView = mapView;
    this.rvLocationList = rvLocationList;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout attributes and keeps
    // the layout root, not the parent, as the view bind searches.
    View root = inflater.inflate(R.layout.activity_foot_print, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootPrintBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_next_day;
      ImageView ivNextDay = rootView.findViewById(id);
      if (ivNextDay == null) {
        break missingId;
      }

      id = R.id.iv_previous_day;
      ImageView ivPreviousDay = rootView.findViewById(id);
      if (ivPreviousDay == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // The id is mapView in camel case, unlike the snake-case ids around it, so the layout must
      // declare it exactly as written.
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_location_list;
      RecyclerView rvLocationList = rootView.findViewById(id);
      if (rvLocationList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityFootPrintBinding((LinearLayout) rootView, ivNextDay, ivPreviousDay,
          binding_layoutTitle, mapView, rvLocationList, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
