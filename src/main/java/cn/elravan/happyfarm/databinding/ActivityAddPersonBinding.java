/*
 * Holds the add-person layout's views as typed final fields, found once so callers can read and
 * write them directly. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves each required id and wraps the included title bar in its own binding. It reaches the
 * private constructor only after every lookup has succeeded, so no field is ever null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText etStudentIdCode;

  @NonNull
  public final EditText etStudentName;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llChangeIcon;

  @NonNull
  public final TextView tvChangeAvatarDesc;

  /**
   * Private, and its only caller is bind, which has already null-checked each argument.
   */
  private ActivityAddPersonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText etStudentIdCode, @NonNull EditText etStudentName,
      @NonNull CircleImageView ivUserAvatar, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llChangeIcon, @NonNull TextView tvChangeAvatarDesc) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etStudentIdCode = etStudentIdCode;
    this.etStudentName = etStudentName;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutTitle = layoutTitle;
    this.llChangeIcon = llChangeIcon;
    this.tvChangeAvatarDesc = tvChangeAvatarDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent LayoutParams and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned View is the layout root, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_add_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_student_id_code;
      EditText etStudentIdCode = rootView.findViewById(id);
      if (etStudentIdCode == null) {
        break missingId;
      }

      id = R.id.et_student_name;
      EditText etStudentName = rootView.findViewById(id);
      if (etStudentName == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      // The variable's type makes findViewById's generic result cast here. If the view under
      // iv_user_avatar is another class, a ClassCastException is thrown instead of the missing-id
      // error.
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

      id = R.id.tv_change_avatar_desc;
      TextView tvChangeAvatarDesc = rootView.findViewById(id);
      if (tvChangeAvatarDesc == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityAddPersonBinding((LinearLayout) rootView, btnAdd, etStudentIdCode,
          etStudentName, ivUserAvatar, binding_layoutTitle, llChangeIcon, tvChangeAvatarDesc);
    }
    // id still holds the last one tried, which is the one found missing, so the message names that
    // view's resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
