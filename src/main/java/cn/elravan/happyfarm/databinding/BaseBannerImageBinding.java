/*
 * Binds the base_banner_image layout, whose root is a RoundImageView from the app's banner adapter
 * package. The root doubles as the image field, so bind performs no id lookup: it rejects null,
 * casts the root, and stores that one view twice.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.banner.RoundImageView;

public final class BaseBannerImageBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  /**
   * Same object as rootView; getRoot and this field both return that one view.
   */
  @NonNull
  public final RoundImageView image;

  private BaseBannerImageBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBannerImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RoundImageView fails here with ClassCastException, for example a
    // layout whose root is a plain ImageView.
    RoundImageView image = (RoundImageView) rootView;

    return new BaseBannerImageBinding((RoundImageView) rootView, image);
  }
}
