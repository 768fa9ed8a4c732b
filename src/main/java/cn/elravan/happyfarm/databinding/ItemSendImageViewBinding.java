/*
 * Binds the send-image item, a CardView root wrapping an ImageView. Only iv_image is looked up by
 * id; llImage is the root itself, so the holder exposes the same CardView through both getRoot and
 * llImage.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemSendImageViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView llImage;

  /**
   * bind passes one and the same object as rootView and llImage.
   */
  private ItemSendImageViewBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull CardView llImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llImage = llImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; addView attaches it when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_send_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendImageViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than found by id, so it can never be missing; a root
      // that is not a CardView throws ClassCastException.
      CardView llImage = (CardView) rootView;

      return new ItemSendImageViewBinding((CardView) rootView, ivImage, llImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only iv_image can lead here, since it is the sole id looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
