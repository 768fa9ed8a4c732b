/*
 * Wraps the item_preview_img layout, a RelativeLayout root holding one PhotoView from the
 * browse_pic.widget package. The inflate overloads build the tree and pass it to bind. bind
 * resolves the PhotoView by id and returns the binding, or throws, naming the id, when it is
 * absent.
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
import cn.elravan.happyfarm.browse_pic.widget.PhotoView;

public final class ItemPreviewImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as PhotoView rather than ImageView, so callers can use that class's own methods without
   * casting.
   */
  @NonNull
  public final PhotoView ivPic;

  private ItemPreviewImgBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the explicit addView below do the attaching. That call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preview_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, leaving this block early always means iv_pic was not found.
    missingId: {
      id = R.id.iv_pic;
      // The assignment casts to PhotoView, so a view of another type under iv_pic throws
      // ClassCastException.
      PhotoView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPreviewImgBinding((RelativeLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
