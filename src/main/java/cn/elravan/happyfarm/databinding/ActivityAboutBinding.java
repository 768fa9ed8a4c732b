/*
 * Binds the about-screen layout to typed fields: a LinearLayout root, a nested title-bar binding
 * and one TextView. Callers either use an inflate overload, which inflates the layout and then
 * calls bind, or pass an already inflated view straight to bind. bind looks up each required child
 * by ID and builds the immutable holder only when every lookup succeeds; otherwise it throws.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * 界面 关于
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final TextView tvAbout001;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull TextView tvAbout001) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvAbout001 = tvAbout001;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it. The add happens below only when attachToParent is true, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.tv_about_001;
      TextView tvAbout001 = rootView.findViewById(id);
      if (tvAbout001 == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, binding_layoutTitle, tvAbout001);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
