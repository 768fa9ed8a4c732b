/*
 * Gives typed access to the store block layout. inflate creates the tree, then bind fetches three
 * LinearLayout rows and two TextViews by ID and returns them in one holder whose fields never
 * change. A layout that lacks any of the five IDs never yields a binding, because bind throws
 * instead; so every field is non-null once an instance exists.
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
 * Binds R.layout.ll_applica_store: the store block, its address row and phone row under a
 * LinearLayout root.
 */
public final class LlApplicaStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llAppStore;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDes;

  private LlApplicaStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddressDetail, @NonNull LinearLayout llAppStore,
      @NonNull LinearLayout llPhone, @NonNull TextView tvAddress, @NonNull TextView tvAddressDes) {
    this.rootView = rootView;
    this.llAddressDetail = llAddressDetail;
    this.llAppStore = llAppStore;
    this.llPhone = llPhone;
    this.tvAddress = tvAddress;
    this.tvAddressDes = tvAddressDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlApplicaStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlApplicaStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate comes here with a null parent, so the root's layout_ attributes
    // from the XML are not turned into layout params. Pass the real parent to keep them.
    View root = inflater.inflate(R.layout.ll_applica_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlApplicaStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById also matches the root itself and searches all of its descendants, returning the
    // first match. An ID used twice in the layout binds whichever view that search reaches first.
    missingId: {
      id = R.id.ll_address_detail;
      LinearLayout llAddressDetail = rootView.findViewById(id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.ll_app_store;
      LinearLayout llAppStore = rootView.findViewById(id);
      if (llAppStore == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_des;
      TextView tvAddressDes = rootView.findViewById(id);
      if (tvAddressDes == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException, even when all five IDs are found.
      return new LlApplicaStoreBinding((LinearLayout) rootView, llAddressDetail, llAppStore,
          llPhone, tvAddress, tvAddressDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
