/*
 * Binds the item_receive_address layout, whose LinearLayout root holds two text views. inflate
 * creates the view tree and passes it straight to bind. bind finds both text views by id, first
 * tv_hotline and then tv_receive_address, and throws on the first one absent, so a returned
 * binding holds two non-null views and the root.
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
 * A {@link ViewBinding} for the layout file {@code item_receive_address.xml}.
 */
public final class ItemReceiveAddressBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvReceiveAddress;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private ItemReceiveAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHotline,
      @NonNull TextView tvReceiveAddress) {
    this.rootView = rootView;
    this.tvHotline = tvHotline;
    this.tvReceiveAddress = tvReceiveAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach because false is passed; addView below does, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_receive_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_hotline;
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // rather than being reported as absent.
      TextView tvHotline = rootView.findViewById(id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = rootView.findViewById(id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      // If the root view is not a LinearLayout, the cast throws ClassCastException.
      return new ItemReceiveAddressBinding((LinearLayout) rootView, tvHotline, tvReceiveAddress);
    }
    // getResourceName returns the full name. For example, tv_hotline gives
    // "cn.elravan.happyfarm:id/tv_hotline", so the message reads "Missing required view with ID:
    // cn.elravan.happyfarm:id/tv_hotline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
