/*
 * Holds typed references to the views of the account-settings layout: the rows, the avatar, the
 * version text and the logout button. Both inflate overloads inflate the layout and then call
 * bind, and bind is also the entry point for a view inflated elsewhere. bind resolves twelve IDs
 * in a fixed order and wraps the title container in its own binding. It then either returns one
 * fully populated instance or throws, naming the first absent ID. All fields are final, so an
 * instance never changes after construction.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 界面 账号设置
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * A nested binding rather than a view: bind wraps the container found under layout_title, so the
   * title bar's own children are reached through this field.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llChangeIcon;

  @NonNull
  public final LinearLayout llChangePhone;

  @NonNull
  public final LinearLayout llChangeUsername;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llSwitchAccount;

  @NonNull
  public final LinearLayout llUserAggrement;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvChangeAvatarDesc;

  @NonNull
  public final TextView tvVersion;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout,
      @NonNull CircleImageView ivUserAvatar, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llChangeIcon, @NonNull LinearLayout llChangePhone,
      @NonNull LinearLayout llChangeUsername, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llSwitchAccount, @NonNull LinearLayout llUserAggrement,
      @NonNull LinearLayout llVersion, @NonNull TextView tvChangeAvatarDesc,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutTitle = layoutTitle;
    this.llChangeIcon = llChangeIcon;
    this.llChangePhone = llChangePhone;
    this.llChangeUsername = llChangeUsername;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llSwitchAccount = llSwitchAccount;
    this.llUserAggrement = llUserAggrement;
    this.llVersion = llVersion;
    this.tvChangeAvatarDesc = tvChangeAvatarDesc;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than the parent, which bind needs. The explicit addView below does the attaching and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing, so a break leaves id naming the missing
    // view. For example, if ll_change_phone is absent, the first four lookups succeed, id ends as
    // R.id.ll_change_phone, and the throw reports that name.
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_change_icon;
      LinearLayout llChangeIcon = rootView.findViewById(id);
      if (llChangeIcon == null) {
        break missingId;
      }

      id = R.id.ll_change_phone;
      LinearLayout llChangePhone = rootView.findViewById(id);
      if (llChangePhone == null) {
        break missingId;
      }

      id = R.id.ll_change_username;
      LinearLayout llChangeUsername = rootView.findViewById(id);
      if (llChangeUsername == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = rootView.findViewById(id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_switch_account;
      LinearLayout llSwitchAccount = rootView.findViewById(id);
      if (llSwitchAccount == null) {
        break missingId;
      }

      id = R.id.ll_user_aggrement;
      LinearLayout llUserAggrement = rootView.findViewById(id);
      if (llUserAggrement == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.tv_change_avatar_desc;
      TextView tvChangeAvatarDesc = rootView.findViewById(id);
      if (tvChangeAvatarDesc == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout; any other root type fails
      // here with ClassCastException, after every lookup has passed.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, btnLogout, ivUserAvatar,
          binding_layoutTitle, llChangeIcon, llChangePhone, llChangeUsername, llPrivacyPolicy,
          llSwitchAccount, llUserAggrement, llVersion, tvChangeAvatarDesc, tvVersion);
    }
    // Reached only through a break; the message carries the resource name so the absent view can
    // be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
