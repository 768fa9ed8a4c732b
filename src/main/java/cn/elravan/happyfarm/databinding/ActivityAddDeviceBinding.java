/*
 * Maps the bind-new-device layout to typed fields: two action TextViews, four EditText inputs, the
 * title-bar binding and five LinearLayout containers. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks twelve IDs in order and returns an instance only when all are
 * present; otherwise it throws, naming the first missing one.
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

/**
 * 界面 绑定新设备
 */
public final class ActivityAddDeviceBinding implements ViewBinding {
  /**
   * The root LinearLayout; getRoot returns it so the caller can place the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBindNow;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etChildrenIdNum;

  @NonNull
  public final EditText etChildrenName;

  @NonNull
  public final EditText etDeviceNum;

  @NonNull
  public final EditText etDevicePhoneNum;

  /**
   * A nested binding built from the container under layout_title, not the container view itself.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llChildrenIdNum;

  @NonNull
  public final LinearLayout llChildrenName;

  @NonNull
  public final LinearLayout llDevicePhoneNum;

  @NonNull
  public final LinearLayout llInputChildrenMsg;

  @NonNull
  public final LinearLayout llInputDeviceNum;

  private ActivityAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBindNow,
      @NonNull TextView btnConfirm, @NonNull EditText etChildrenIdNum,
      @NonNull EditText etChildrenName, @NonNull EditText etDeviceNum,
      @NonNull EditText etDevicePhoneNum, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llChildrenIdNum, @NonNull LinearLayout llChildrenName,
      @NonNull LinearLayout llDevicePhoneNum, @NonNull LinearLayout llInputChildrenMsg,
      @NonNull LinearLayout llInputDeviceNum) {
    this.rootView = rootView;
    this.btnBindNow = btnBindNow;
    this.btnConfirm = btnConfirm;
    this.etChildrenIdNum = etChildrenIdNum;
    this.etChildrenName = etChildrenName;
    this.etDeviceNum = etDeviceNum;
    this.etDevicePhoneNum = etDevicePhoneNum;
    this.layoutTitle = layoutTitle;
    this.llChildrenIdNum = llChildrenIdNum;
    this.llChildrenName = llChildrenName;
    this.llDevicePhoneNum = llDevicePhoneNum;
    this.llInputChildrenMsg = llInputChildrenMsg;
    this.llInputDeviceNum = llInputDeviceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. With attachToRoot true it would return
    // parent instead of the inflated root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check jumps past the return to the throw, with id holding the ID just tried.
    // Checks run in declaration order, so if et_device_num and ll_input_device_num are both
    // absent, only et_device_num is reported, because it is checked first.
    missingId: {
      id = R.id.btn_bind_now;
      TextView btnBindNow = rootView.findViewById(id);
      if (btnBindNow == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_children_id_num;
      EditText etChildrenIdNum = rootView.findViewById(id);
      if (etChildrenIdNum == null) {
        break missingId;
      }

      id = R.id.et_children_name;
      EditText etChildrenName = rootView.findViewById(id);
      if (etChildrenName == null) {
        break missingId;
      }

      id = R.id.et_device_num;
      EditText etDeviceNum = rootView.findViewById(id);
      if (etDeviceNum == null) {
        break missingId;
      }

      id = R.id.et_device_phone_num;
      EditText etDevicePhoneNum = rootView.findViewById(id);
      if (etDevicePhoneNum == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapped only after the null check passes; an exception from the nested bind leaves this
      // method directly instead of going through the missingId path.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_children_id_num;
      LinearLayout llChildrenIdNum = rootView.findViewById(id);
      if (llChildrenIdNum == null) {
        break missingId;
      }

      id = R.id.ll_children_name;
      LinearLayout llChildrenName = rootView.findViewById(id);
      if (llChildrenName == null) {
        break missingId;
      }

      id = R.id.ll_device_phone_num;
      LinearLayout llDevicePhoneNum = rootView.findViewById(id);
      if (llDevicePhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_input_children_msg;
      LinearLayout llInputChildrenMsg = rootView.findViewById(id);
      if (llInputChildrenMsg == null) {
        break missingId;
      }

      id = R.id.ll_input_device_num;
      LinearLayout llInputDeviceNum = rootView.findViewById(id);
      if (llInputDeviceNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityAddDeviceBinding((LinearLayout) rootView, btnBindNow, btnConfirm,
          etChildrenIdNum, etChildrenName, etDeviceNum, etDevicePhoneNum, binding_layoutTitle,
          llChildrenIdNum, llChildrenName, llDevicePhoneNum, llInputChildrenMsg, llInputDeviceNum);
    }
    // Converts the int ID left by the last check into its resource name, so a missing
    // et_device_num is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
