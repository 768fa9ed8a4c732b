/*
 * Binds a banner item whose root is a CardView holding a single image. inflate builds the card
 * detached, can add it to a parent, and passes it to bind. bind finds the image by ID or throws
 * with that ID's resource name; no other child is checked.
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

/**
 * A view binding class for the layout resource `R.layout.item_banner_list`.
 */
public final class ItemBannerListBinding implements ViewBinding {
  /**
   * Typed as CardView so that getRoot returns the card type directly and callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBannerIcon;

  private ItemBannerListBinding(@NonNull CardView rootView, @NonNull ImageView ivBannerIcon) {
    this.rootView = rootView;
    this.ivBannerIcon = ivBannerIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // There is only one required child, so a break here always means iv_banner_icon was not found.
    missingId: {
      id = R.id.iv_banner_icon;
      ImageView ivBannerIcon = rootView.findViewById(id);
      if (ivBannerIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemBannerListBinding((CardView) rootView, ivBannerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
