/*
 * Binds the activity_family_num_setting form. It holds two EditTexts for a phone number and a
 * relative's name, each inside its own LinearLayout row, plus a SwitchCompat, a TextView save
 * control and a title bar wrapped in LayoutCommonTitleBarBinding. inflate builds the tree and
 * passes its root to bind, which looks up the ids in a fixed order and throws a
 * NullPointerException naming the first one absent. Otherwise the private constructor stores them
 * all as non-null fields.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityFamilyNumSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etFamilyPhoneNum;

  @NonNull
  public final EditText etRelativeName;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llFamilyPhoneNum;

  @NonNull
  public final LinearLayout llRelativeName;

  @NonNull
  public final SwitchCompat swAddressIsFirst;

  /**
   * Several parameters share a type (two EditTexts, two LinearLayouts), so bind must pass them in
   * exactly this order; a swap would compile and bind the wrong view.
   */
  private ActivityFamilyNumSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull EditText etFamilyPhoneNum,
      @NonNull EditText etRelativeName, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llFamilyPhoneNum, @NonNull LinearLayout llRelativeName,
      @NonNull SwitchCompat swAddressIsFirst) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etFamilyPhoneNum = etFamilyPhoneNum;
    this.etRelativeName = etRelativeName;
    this.layoutTitle = layoutTitle;
    this.llFamilyPhoneNum = llFamilyPhoneNum;
    this.llRelativeName = llRelativeName;
    this.swAddressIsFirst = swAddressIsFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyNumSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyNumSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout attributes. Attaching here would make
    // inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_family_num_setting, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyNumSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_family_phone_num;
      EditText etFamilyPhoneNum = rootView.findViewById(id);
      if (etFamilyPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_relative_name;
      EditText etRelativeName = rootView.findViewById(id);
      if (etRelativeName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_family_phone_num;
      LinearLayout llFamilyPhoneNum = rootView.findViewById(id);
      if (llFamilyPhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_relative_name;
      LinearLayout llRelativeName = rootView.findViewById(id);
      if (llRelativeName == null) {
        break missingId;
      }

      // Checked last, so a missing switch is reported only after the other six lookups and the
      // nested title-bar bind have succeeded.
      id = R.id.sw_address_is_first;
      SwitchCompat swAddressIsFirst = rootView.findViewById(id);
      if (swAddressIsFirst == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityFamilyNumSettingBinding((LinearLayout) rootView, btnSave, etFamilyPhoneNum,
          etRelativeName, binding_layoutTitle, llFamilyPhoneNum, llRelativeName, swAddressIsFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
