/*
 * Holds the views of one time-setting row: a LinearLayout root with two inner LinearLayouts, a
 * SwitchCompat and three TextViews. inflate creates the tree from item_set_time_list and passes it
 * to bind. bind finds the six children in turn by id and stores them in final fields; the first
 * one not found aborts binding with an exception naming its id.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemSetTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCloseTime;

  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final SwitchCompat swTimeSet;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvTimeName;

  /**
   * Private; bind supplies each view only after checking it.
   */
  private ItemSetTimeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCloseTime, @NonNull LinearLayout llOpenTime,
      @NonNull SwitchCompat swTimeSet, @NonNull TextView tvCloseTime, @NonNull TextView tvOpenTime,
      @NonNull TextView tvTimeName) {
    this.rootView = rootView;
    this.llCloseTime = llCloseTime;
    this.llOpenTime = llOpenTime;
    this.swTimeSet = swTimeSet;
    this.tvCloseTime = tvCloseTime;
    this.tvOpenTime = tvOpenTime;
    this.tvTimeName = tvTimeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemSetTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout attributes on the row's root are not applied until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent shapes the layout params, and addView below does the
    // attaching, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_set_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetTimeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Six lookups in field order, from ll_close_time to tv_time_name; id tracks the current one so
    // the error path can name it.
    missingId: {
      id = R.id.ll_close_time;
      LinearLayout llCloseTime = rootView.findViewById(id);
      if (llCloseTime == null) {
        break missingId;
      }

      id = R.id.ll_open_time;
      LinearLayout llOpenTime = rootView.findViewById(id);
      if (llOpenTime == null) {
        break missingId;
      }

      id = R.id.sw_time_set;
      // Because the local is a SwitchCompat, a view with this id of another type surfaces as a
      // ClassCastException at this assignment rather than as a null.
      SwitchCompat swTimeSet = rootView.findViewById(id);
      if (swTimeSet == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = rootView.findViewById(id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      TextView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a LinearLayout root.
      return new ItemSetTimeListBinding((LinearLayout) rootView, llCloseTime, llOpenTime, swTimeSet,
          tvCloseTime, tvOpenTime, tvTimeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the readable id name; it throws its own exception if the id is not a
    // known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
