/*
 * Wraps the add-address form layout, a LinearLayout root holding a title row and rows for
 * addressee, phone, area and address detail, each row with its own LinearLayout, plus one more
 * text view. bind looks up ten ids in field order and reuses the root as llAddAddress, so every
 * public field is set once a binding exists. The first missing id aborts binding with a
 * NullPointerException naming that id.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class LlAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etAddressee;

  /**
   * Unlike the other et fields this is typed as TextView, not EditText, so the lookup accepts any
   * TextView subclass in the layout.
   */
  @NonNull
  public final TextView etArea;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llAddAddressTitle;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llAddressee;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvLeaderGroup;

  private LlAddAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddressDetail,
      @NonNull EditText etAddressee, @NonNull TextView etArea, @NonNull EditText etPhone,
      @NonNull LinearLayout llAddAddress, @NonNull LinearLayout llAddAddressTitle,
      @NonNull LinearLayout llAddressDetail, @NonNull LinearLayout llAddressee,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llPhone, @NonNull TextView tvLeaderGroup) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etAddressee = etAddressee;
    this.etArea = etArea;
    this.etPhone = etPhone;
    this.llAddAddress = llAddAddress;
    this.llAddAddressTitle = llAddAddressTitle;
    this.llAddressDetail = llAddressDetail;
    this.llAddressee = llAddressee;
    this.llArea = llArea;
    this.llPhone = llPhone;
    this.tvLeaderGroup = tvLeaderGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. That throws
    // NullPointerException when the flag is true and parent is null.
    View root = inflater.inflate(R.layout.ll_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Only the first missing id in this order is reported; with et_phone and ll_area both
      // missing, the message names et_phone.
      id = R.id.et_address_detail;
      EditText etAddressDetail = rootView.findViewById(id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_addressee;
      EditText etAddressee = rootView.findViewById(id);
      if (etAddressee == null) {
        break missingId;
      }

      id = R.id.et_area;
      TextView etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The root itself is the add-address layout, so no lookup is needed. id still holds et_phone
      // at this point, but nothing here can break the block, so that value is never reported. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llAddAddress = (LinearLayout) rootView;

      id = R.id.ll_add_address_title;
      LinearLayout llAddAddressTitle = rootView.findViewById(id);
      if (llAddAddressTitle == null) {
        break missingId;
      }

      id = R.id.ll_address_detail;
      LinearLayout llAddressDetail = rootView.findViewById(id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.ll_addressee;
      LinearLayout llAddressee = rootView.findViewById(id);
      if (llAddressee == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_leader_group;
      TextView tvLeaderGroup = rootView.findViewById(id);
      if (tvLeaderGroup == null) {
        break missingId;
      }

      // Reached only when all ten lookups return views. The root cast is the same one made for
      // llAddAddress above, so both fields hold one object.
      return new LlAddAddressBinding((LinearLayout) rootView, etAddressDetail, etAddressee, etArea,
          etPhone, llAddAddress, llAddAddressTitle, llAddressDetail, llAddressee, llArea, llPhone,
          tvLeaderGroup);
    }
    // getResourceName maps the id left by the break to its full package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
