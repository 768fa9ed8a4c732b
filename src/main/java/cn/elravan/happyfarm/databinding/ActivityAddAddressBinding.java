/*
 * Binds the add-address layout, whose root is a FrameLayout, exposing a save TextView, a switch
 * and two nested layouts, each wrapped in its own binding type. inflate hands off to bind, which
 * looks up four IDs in order. bind returns the holder only if all four are present; otherwise it
 * throws with the resource name of the first missing ID.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * 界面 添加地址
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * Nested binding obtained from the container found under layout_add_address.
   */
  @NonNull
  public final LlAddAddressBinding layoutAddAddress;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final SwitchCompat swAddressIsFirst;

  private ActivityAddAddressBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSave,
      @NonNull LlAddAddressBinding layoutAddAddress, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull SwitchCompat swAddressIsFirst) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutAddAddress = layoutAddAddress;
    this.layoutTitle = layoutTitle;
    this.swAddressIsFirst = swAddressIsFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_add_address;
      View layoutAddAddress = rootView.findViewById(id);
      if (layoutAddAddress == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null. Any
      // exception it raises leaves this method directly, not through the throw below.
      LlAddAddressBinding binding_layoutAddAddress = LlAddAddressBinding.bind(layoutAddAddress);

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.sw_address_is_first;
      SwitchCompat swAddressIsFirst = rootView.findViewById(id);
      if (swAddressIsFirst == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so the layout's root element must be a FrameLayout.
      return new ActivityAddAddressBinding((FrameLayout) rootView, btnSave, binding_layoutAddAddress,
          binding_layoutTitle, swAddressIsFirst);
    }
    // id still holds the ID of the lookup that broke out; if only the switch is absent, that is
    // R.id.sw_address_is_first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
