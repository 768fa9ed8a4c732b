/*
 * Gives typed access to the activity_select_login_role layout: a FrameLayout root holding phone
 * and code EditTexts with their next buttons, a check row, back-step controls, a title bar and
 * several TextViews. inflate creates the tree and always routes through bind. bind resolves all
 * nineteen required views in one pass and throws on the first one absent. The private constructor
 * then stores them, so a binding instance only exists when the whole layout matched.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivitySelectLoginRoleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both next buttons are typed as FrameLayout, so callers get container methods, not Button ones,
   * without a cast.
   */
  @NonNull
  public final FrameLayout btnInputCodeNext;

  @NonNull
  public final FrameLayout btnInputPhoneNext;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  /**
   * ivCheck, tvCheck, llCheck and llCheckLayout are all required, so removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final ImageView ivCheck;

  /**
   * Holds a nested binding built from the view with id layout_title, not the raw view.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llBackStep;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCheckLayout;

  @NonNull
  public final LinearLayout llInputCodeLayout;

  @NonNull
  public final LinearLayout llInputPhoneLayout;

  @NonNull
  public final TextView tvBackStep;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvHandleTitle;

  @NonNull
  public final TextView tvInputCodeNext;

  @NonNull
  public final TextView tvInputPhoneNext;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private: instances come only from bind, after every argument has been checked against null.
   */
  private ActivitySelectLoginRoleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnInputCodeNext, @NonNull FrameLayout btnInputPhoneNext,
      @NonNull EditText etInputCode, @NonNull EditText etInputPhone, @NonNull ImageView ivCheck,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llBackStep,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llCheckLayout,
      @NonNull LinearLayout llInputCodeLayout, @NonNull LinearLayout llInputPhoneLayout,
      @NonNull TextView tvBackStep, @NonNull TextView tvCheck, @NonNull TextView tvHandleTitle,
      @NonNull TextView tvInputCodeNext, @NonNull TextView tvInputPhoneNext,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTimeCount,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnInputCodeNext = btnInputCodeNext;
    this.btnInputPhoneNext = btnInputPhoneNext;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.ivCheck = ivCheck;
    this.layoutTitle = layoutTitle;
    this.llBackStep = llBackStep;
    this.llCheck = llCheck;
    this.llCheckLayout = llCheckLayout;
    this.llInputCodeLayout = llInputCodeLayout;
    this.llInputPhoneLayout = llInputPhoneLayout;
    this.tvBackStep = tvBackStep;
    this.tvCheck = tvCheck;
    this.tvHandleTitle = tvHandleTitle;
    this.tvInputCodeNext = tvInputCodeNext;
    this.tvInputPhoneNext = tvInputPhoneNext;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTimeCount = tvTimeCount;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLoginRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attaching, so XML layout_ attributes on the
    // root get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLoginRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value equal to the layout root that bind
    // expects; attaching afterwards via addView gives the same tree. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_select_login_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLoginRoleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field-name order, and each failure leaves id at the current view, so the
      // error names just one view. With et_input_code and tv_time_count both absent, the message
      // cites et_input_code and tv_time_count is never checked.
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

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested title bar is bound before the remaining lookups, so an error from that call
      // surfaces even if a later view is also missing.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_back_step;
      LinearLayout llBackStep = rootView.findViewById(id);
      if (llBackStep == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_check_layout;
      LinearLayout llCheckLayout = rootView.findViewById(id);
      if (llCheckLayout == null) {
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

      id = R.id.tv_back_step;
      TextView tvBackStep = rootView.findViewById(id);
      if (tvBackStep == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_handle_title;
      TextView tvHandleTitle = rootView.findViewById(id);
      if (tvHandleTitle == null) {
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

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Each block assigns id before the lookup, so a break leaves id pointing at the view that
      // was not found.
      id = R.id.tv_time_count;
      TextView tvTimeCount = rootView.findViewById(id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // All nineteen views were found; the FrameLayout cast throws ClassCastException if the
      // layout root is of another type.
      return new ActivitySelectLoginRoleBinding((FrameLayout) rootView, btnInputCodeNext,
          btnInputPhoneNext, etInputCode, etInputPhone, ivCheck, binding_layoutTitle, llBackStep,
          llCheck, llCheckLayout, llInputCodeLayout, llInputPhoneLayout, tvBackStep, tvCheck,
          tvHandleTitle, tvInputCodeNext, tvInputPhoneNext, tvPrivacyPolicy, tvTimeCount,
          tvUserProtocol);
    }
    // Reached only through a break; getResourceName renders the int id as a full resource name for
    // the message, and itself throws if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
