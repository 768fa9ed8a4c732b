/*
 * Turns the ll_address_msg layout into typed references. inflate builds the view tree and hands it
 * to bind, which looks up each required child by ID. bind either returns a binding holding all
 * four views or throws, naming the first one that is absent. The fields are fixed once bind
 * succeeds, so callers read and write the TextViews directly and the binding never refreshes them.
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
 * Binding for ll_address_msg: the delivery address of an order (addressee, phone, address) and
 * the name of the delivering company.
 */
public final class LlAddressMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvDeliverCompany;

  @NonNull
  public final TextView tvPhone;

  private LlAddressMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressee, @NonNull TextView tvDeliverCompany,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAddressee = tvAddressee;
    this.tvDeliverCompany = tvDeliverCompany;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlAddressMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlAddressMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type without adding it. The add happens below, and only when asked. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ll_address_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlAddressMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, so when several IDs are absent the exception names the
    // first. For example, if tv_address is present but tv_addressee is not, id still holds
    // tv_addressee when the block is left.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_addressee;
      TextView tvAddressee = rootView.findViewById(id);
      if (tvAddressee == null) {
        break missingId;
      }

      id = R.id.tv_deliver_company;
      TextView tvDeliverCompany = rootView.findViewById(id);
      if (tvDeliverCompany == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new LlAddressMsgBinding((LinearLayout) rootView, tvAddress, tvAddressee,
          tvDeliverCompany, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
