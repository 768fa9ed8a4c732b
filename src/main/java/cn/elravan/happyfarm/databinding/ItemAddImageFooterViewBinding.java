/*
 * Binds a footer layout whose root view is itself the add-image frame, so the binding exposes one
 * FrameLayout under two names. bind looks up no children; it only checks for null and casts the
 * view it is given.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * A view binding class for the layout resource `R.layout.item_add_image_footer_view`.
 */
public final class ItemAddImageFooterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAddImage;

  private ItemAddImageFooterViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAddImage) {
    this.rootView = rootView;
    this.flAddImage = flAddImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_image_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageFooterViewBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard here, because no findViewById call runs that
    // would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as flAddImage, so getRoot() and flAddImage return the same FrameLayout
    // object.
    FrameLayout flAddImage = (FrameLayout) rootView;

    return new ItemAddImageFooterViewBinding((FrameLayout) rootView, flAddImage);
  }
}
