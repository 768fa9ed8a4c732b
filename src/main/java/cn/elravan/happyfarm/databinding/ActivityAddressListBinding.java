/*
 * Binds the address-list layout, whose root is a FrameLayout, to typed final fields, one of which
 * is a nested title-bar binding. bind checks each id in order and throws a NullPointerException
 * naming the first absent one, so a returned instance has every field set.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvAddressList;

  private ActivityAddressListBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAdd,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RecyclerView rvAddressList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutTitle = layoutTitle;
    this.rvAddressList = rvAddressList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent only provides layout parameters. The addView below does
    // any attaching, so the value returned stays the layout's own FrameLayout.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar's inner views are resolved by LayoutCommonTitleBarBinding.bind, not here;
      // the lookup above only proves that the included root exists.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_address_list;
      RecyclerView rvAddressList = rootView.findViewById(id);
      if (rvAddressList == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the bound view is the root of a layout
      // with a different top element.
      return new ActivityAddressListBinding((FrameLayout) rootView, btnAdd, binding_layoutTitle,
          rvAddressList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
