/*
 * Gives typed access to the views of the change-phone screen, so callers use fields instead of
 * repeated lookups. A caller gets an instance from inflate, which builds the tree from
 * R.layout.activity_change_phone and passes it to bind, or calls bind directly on a tree that is
 * already inflated. bind looks up each required id in a fixed order and wraps the included title
 * bar in its own binding. It constructs the object only when every lookup succeeds, and otherwise
 * throws an exception naming the first missing id. The fields are final and set once, so an
 * instance never changes which views it refers to.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * This is the outer LinearLayout returned by getRoot. bind casts the root it is given to this
   * type, so a layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FrameLayout btnChangePhoneNext;

  @NonNull
  public final FrameLayout btnInputCodeNext;

  @NonNull
  public final FrameLayout btnInputPhoneNext;

  @NonNull
  public final TextView btnLogOff;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  /**
   * This is a nested binding rather than a raw view, because the title bar is a separate layout
   * whose child views are reached through this object.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llCurrentPhoneLayout;

  @NonNull
  public final LinearLayout llInputCodeLayout;

  @NonNull
  public final LinearLayout llInputPhoneLayout;

  @NonNull
  public final LinearLayout llLogOff;

  @NonNull
  public final TextView tvChangePhoneNext;

  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final TextView tvInputCodeNext;

  @NonNull
  public final TextView tvInputPhoneNext;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvTimeCount;

  /**
   * The constructor is private so that only bind creates instances, which means every argument has
   * already passed a null check.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull FrameLayout btnChangePhoneNext, @NonNull FrameLayout btnInputCodeNext,
      @NonNull FrameLayout btnInputPhoneNext, @NonNull TextView btnLogOff,
      @NonNull EditText etInputCode, @NonNull EditText etInputPhone,
      @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llCurrentPhoneLayout, @NonNull LinearLayout llInputCodeLayout,
      @NonNull LinearLayout llInputPhoneLayout, @NonNull LinearLayout llLogOff,
      @NonNull TextView tvChangePhoneNext, @NonNull TextView tvCurrentPhone,
      @NonNull TextView tvInputCodeNext, @NonNull TextView tvInputPhoneNext,
      @NonNull TextView tvLogOff, @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangePhoneNext = btnChangePhoneNext;
    this.btnInputCodeNext = btnInputCodeNext;
    this.btnInputPhoneNext = btnInputPhoneNext;
    this.btnLogOff = btnLogOff;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.layoutTitle = layoutTitle;
    this.llCurrentPhoneLayout = llCurrentPhoneLayout;
    this.llInputCodeLayout = llInputCodeLayout;
    this.llInputPhoneLayout = llInputPhoneLayout;
    this.llLogOff = llLogOff;
    this.tvChangePhoneNext = tvChangePhoneNext;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvInputCodeNext = tvInputCodeNext;
    this.tvInputPhoneNext = tvInputPhoneNext;
    this.tvLogOff = tvLogOff;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is built detached, and the root's layout_ attributes are not
    // turned into layout params until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below. This makes
    // the returned view the layout's own root and not the parent, while a non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Inside this labelled block, any failed lookup jumps straight past the return to the throw
    // below, and id still holds the resource id that was just tried.
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches rootView and all of its descendants, so a view may sit at any depth,
      // and the first match in tree order is returned.
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change_phone_next;
      FrameLayout btnChangePhoneNext = rootView.findViewById(id);
      if (btnChangePhoneNext == null) {
        break missingId;
      }

      id = R.id.btn_input_code_next;
      FrameLayout btnInputCodeNext = rootView.findViewById(id);
      if (btnInputCodeNext == null) {
        break missingId;
      }

      id = R.id.btn_input_phone_next;
      FrameLayout btnInputPhoneNext = rootView.findViewById(id);
      if (btnInputPhoneNext == null) {
        break missingId;
      }

      id = R.id.btn_log_off;
      TextView btnLogOff = rootView.findViewById(id);
      if (btnLogOff == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = rootView.findViewById(id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Lookups of the title bar's children happen inside its own bind, and only after the root of
      // the include has been found here.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_current_phone_layout;
      LinearLayout llCurrentPhoneLayout = rootView.findViewById(id);
      if (llCurrentPhoneLayout == null) {
        break missingId;
      }

      id = R.id.ll_input_code_layout;
      LinearLayout llInputCodeLayout = rootView.findViewById(id);
      if (llInputCodeLayout == null) {
        break missingId;
      }

      id = R.id.ll_input_phone_layout;
      LinearLayout llInputPhoneLayout = rootView.findViewById(id);
      if (llInputPhoneLayout == null) {
        break missingId;
      }

      id = R.id.ll_log_off;
      LinearLayout llLogOff = rootView.findViewById(id);
      if (llLogOff == null) {
        break missingId;
      }

      id = R.id.tv_change_phone_next;
      TextView tvChangePhoneNext = rootView.findViewById(id);
      if (tvChangePhoneNext == null) {
        break missingId;
      }

      id = R.id.tv_current_phone;
      TextView tvCurrentPhone = rootView.findViewById(id);
      if (tvCurrentPhone == null) {
        break missingId;
      }

      id = R.id.tv_input_code_next;
      TextView tvInputCodeNext = rootView.findViewById(id);
      if (tvInputCodeNext == null) {
        break missingId;
      }

      id = R.id.tv_input_phone_next;
      TextView tvInputPhoneNext = rootView.findViewById(id);
      if (tvInputPhoneNext == null) {
        break missingId;
      }

      id = R.id.tv_log_off;
      TextView tvLogOff = rootView.findViewById(id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      TextView tvTimeCount = rootView.findViewById(id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups have succeeded. Several arguments
      // share the TextView, FrameLayout or LinearLayout type, so swapping two of the same type
      // would still compile but bind the wrong views.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnCancel, btnChangePhoneNext,
          btnInputCodeNext, btnInputPhoneNext, btnLogOff, etInputCode, etInputPhone,
          binding_layoutTitle, llCurrentPhoneLayout, llInputCodeLayout, llInputPhoneLayout,
          llLogOff, tvChangePhoneNext, tvCurrentPhone, tvInputCodeNext, tvInputPhoneNext, tvLogOff,
          tvTimeCount);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // et_input_code is absent, the six lookups before it pass, id equals R.id.et_input_code at the
    // break, and the message ends with ":id/et_input_code".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
