/*
 * Holds the add-fence layout's views as typed final fields, so callers reach each one without
 * looking it up again. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves every required id in field order and wraps the included title bar in
 * LayoutCommonTitleBarBinding. It calls the private constructor only after every lookup has
 * succeeded. A missing id stops construction with a NullPointerException naming that id, so a
 * returned instance has every field set.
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

import com.amap.api.maps2d.MapView;

public final class ActivityAddFenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llFence;

  @NonNull
  public final LinearLayout llFenceRegion;

  @NonNull
  public final LinearLayout llSelectNu;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSearch;

  private ActivityAddFenceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llFence, @NonNull LinearLayout llFenceRegion,
      @NonNull LinearLayout llSelectNu, @NonNull MapView mapView, @NonNull TextView tvAddress,
      @NonNull TextView tvRegion, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.layoutTitle = layoutTitle;
    this.llAddress = llAddress;
    this.llFence = llFence;
    this.llFenceRegion = llFenceRegion;
    this.llSelectNu = llSelectNu;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvRegion = tvRegion;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout root. bind would then search and cast the wrong view. When the parent
    // is non-null it still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_add_fence, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, so parent must be non-null whenever attachToParent is
      // true, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the absent view, and only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View and handed to LayoutCommonTitleBarBinding.bind, which resolves the
      // title bar's inner views from there.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_fence;
      LinearLayout llFence = rootView.findViewById(id);
      if (llFence == null) {
        break missingId;
      }

      id = R.id.ll_fence_region;
      LinearLayout llFenceRegion = rootView.findViewById(id);
      if (llFenceRegion == null) {
        break missingId;
      }

      id = R.id.ll_select_nu;
      LinearLayout llSelectNu = rootView.findViewById(id);
      if (llSelectNu == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityAddFenceBinding((LinearLayout) rootView, btnAdd, ivAdd, ivReduce,
          binding_layoutTitle, llAddress, llFence, llFenceRegion, llSelectNu, mapView, tvAddress,
          tvRegion, tvSearch);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so an absent tv_search is reported by name rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
