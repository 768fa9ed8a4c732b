/*
 * Binds the activity_common_push layout, whose root RelativeLayout is the only view it exposes.
 * inflate creates the view and passes it to bind, which only checks the root for null and casts
 * it.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityCommonPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityCommonPushBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPushBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only check is this explicit null test, which throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast without a type check, so a root that is not a RelativeLayout throws ClassCastException.
    return new ActivityCommonPushBinding((RelativeLayout) rootView);
  }
}
