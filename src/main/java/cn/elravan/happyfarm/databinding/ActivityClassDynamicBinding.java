/*
 * Binds the class-dynamic screen: a RelativeLayout root holding a score image, the included title
 * bar, a RecyclerView and a SmartRefreshLayout. inflate turns R.layout.activity_class_dynamic into
 * a tree, and bind resolves those views in order, throwing a NullPointerException that names the
 * first missing id. llClassDynamic is not looked up but assigned from the root, so the same
 * RelativeLayout is exposed both as that field and through getRoot.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityClassDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * Always the same object as rootView, because bind assigns the root to it.
   */
  @NonNull
  public final RelativeLayout llClassDynamic;

  @NonNull
  public final RecyclerView rvClassDynamic;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityClassDynamicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivScore,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RelativeLayout llClassDynamic,
      @NonNull RecyclerView rvClassDynamic, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivScore = ivScore;
    this.layoutTitle = layoutTitle;
    this.llClassDynamic = llClassDynamic;
    this.rvClassDynamic = rvClassDynamic;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_score;
      ImageView ivScore = rootView.findViewById(id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // There is no lookup or null check here, because the root is used directly. id is not
      // updated, so a later failure still reports the id of the view that was actually missing.
      RelativeLayout llClassDynamic = (RelativeLayout) rootView;

      id = R.id.rv_class_dynamic;
      RecyclerView rvClassDynamic = rootView.findViewById(id);
      if (rvClassDynamic == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // SmartRefreshLayout comes from the com.scwang.smartrefresh library. Only the reference is
      // kept, and no refresh or load listener is attached here.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast twice, once for the field above and once here; both casts fail with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityClassDynamicBinding((RelativeLayout) rootView, ivScore, binding_layoutTitle,
          llClassDynamic, rvClassDynamic, smartRefreshLayout);
    }
    // For example, if rv_class_dynamic is missing, the score image and title lookups pass and the
    // message ends with ":id/rv_class_dynamic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
