/*
 * Binds an address row and keeps references to nine child views: two images, three LinearLayout
 * containers and four text views. inflate creates the row without attaching it during inflation,
 * then passes it to bind. bind finds each child by ID in a fixed order. If a lookup returns null,
 * bind stops there and throws an exception carrying that ID's resource name, so later IDs are
 * never checked. A successful bind also requires the root itself to be a LinearLayout.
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

/**
 * A view binding class for the layout resource `R.layout.item_address_list`.
 */
public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressEdit;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final LinearLayout llAddressEdit;

  @NonNull
  public final LinearLayout llAddressNull;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressNull;

  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument was found.
   */
  private ItemAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressEdit, @NonNull ImageView ivLiveIcon,
      @NonNull LinearLayout llAddressEdit, @NonNull LinearLayout llAddressNull,
      @NonNull LinearLayout llLive, @NonNull TextView tvAddress, @NonNull TextView tvAddressNull,
      @NonNull TextView tvAddressee, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAddressEdit = ivAddressEdit;
    this.ivLiveIcon = ivLiveIcon;
    this.llAddressEdit = llAddressEdit;
    this.llAddressNull = llAddressNull;
    this.llLive = llLive;
    this.tvAddress = tvAddress;
    this.tvAddressNull = tvAddressNull;
    this.tvAddressee = tvAddressee;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params from the
    // parent and still return the row's own root; addView then attaches the row when asked.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // missing; for example, if only ll_live is absent, the first four lookups succeed, id becomes
    // R.id.ll_live and the exception names that resource.
    missingId: {
      id = R.id.iv_address_edit;
      ImageView ivAddressEdit = rootView.findViewById(id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = rootView.findViewById(id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.ll_address_edit;
      LinearLayout llAddressEdit = rootView.findViewById(id);
      if (llAddressEdit == null) {
        break missingId;
      }

      id = R.id.ll_address_null;
      LinearLayout llAddressNull = rootView.findViewById(id);
      if (llAddressNull == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_null;
      TextView tvAddressNull = rootView.findViewById(id);
      if (tvAddressNull == null) {
        break missingId;
      }

      id = R.id.tv_addressee;
      TextView tvAddressee = rootView.findViewById(id);
      if (tvAddressee == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemAddressListBinding((LinearLayout) rootView, ivAddressEdit, ivLiveIcon,
          llAddressEdit, llAddressNull, llLive, tvAddress, tvAddressNull, tvAddressee, tvPhone);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
