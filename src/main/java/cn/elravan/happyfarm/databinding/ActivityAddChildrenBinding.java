/*
 * Collects the views of the add-child layout: the buttons, the text inputs, the avatar and its
 * caption, the title-bar binding, and the LinearLayout containers that group the inputs. Instances
 * are built only through bind, which is reached either directly or from the inflate overloads
 * after they inflate the layout. bind resolves twenty-one IDs in the same order as the fields and
 * stops at the first absent one, so an instance exists only when every view was found. Some fields
 * with the et prefix are typed as TextView rather than EditText.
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

/**
 * 界面 添加孩子
 */
public final class ActivityAddChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etIdCode;

  @NonNull
  public final EditText etStudentAunt;

  /**
   * Typed TextView, so only TextView methods are available through this field, even though its
   * name shares the et prefix of the EditText inputs.
   */
  @NonNull
  public final TextView etStudentClass;

  @NonNull
  public final EditText etStudentFather;

  @NonNull
  public final EditText etStudentGrandma;

  @NonNull
  public final EditText etStudentGrandpa;

  @NonNull
  public final EditText etStudentIdCode;

  @NonNull
  public final EditText etStudentMather;

  @NonNull
  public final EditText etStudentName;

  @NonNull
  public final EditText etStudentOther;

  /**
   * Also typed TextView. Because bind assigns the lookup result to a TextView variable, the layout
   * element must be a TextView or a subclass, or that assignment throws ClassCastException.
   */
  @NonNull
  public final TextView etStudentSchool;

  @NonNull
  public final EditText etStudentUncle;

  /**
   * A CircleImageView from the de.hdodenhof library. The iv_user_avatar element must be that type
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llChangeIcon;

  @NonNull
  public final LinearLayout llInputIdCode;

  @NonNull
  public final LinearLayout llInputStudentMsg;

  @NonNull
  public final TextView tvChangeAvatarDesc;

  /**
   * Private, so instances come only from bind, after all twenty-one lookups have succeeded. The
   * argument order must match the call at the end of bind.
   */
  private ActivityAddChildrenBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnDelete, @NonNull TextView btnNext, @NonNull EditText etIdCode,
      @NonNull EditText etStudentAunt, @NonNull TextView etStudentClass,
      @NonNull EditText etStudentFather, @NonNull EditText etStudentGrandma,
      @NonNull EditText etStudentGrandpa, @NonNull EditText etStudentIdCode,
      @NonNull EditText etStudentMather, @NonNull EditText etStudentName,
      @NonNull EditText etStudentOther, @NonNull TextView etStudentSchool,
      @NonNull EditText etStudentUncle, @NonNull CircleImageView ivUserAvatar,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llChangeIcon,
      @NonNull LinearLayout llInputIdCode, @NonNull LinearLayout llInputStudentMsg,
      @NonNull TextView tvChangeAvatarDesc) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.etIdCode = etIdCode;
    this.etStudentAunt = etStudentAunt;
    this.etStudentClass = etStudentClass;
    this.etStudentFather = etStudentFather;
    this.etStudentGrandma = etStudentGrandma;
    this.etStudentGrandpa = etStudentGrandpa;
    this.etStudentIdCode = etStudentIdCode;
    this.etStudentMather = etStudentMather;
    this.etStudentName = etStudentName;
    this.etStudentOther = etStudentOther;
    this.etStudentSchool = etStudentSchool;
    this.etStudentUncle = etStudentUncle;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutTitle = layoutTitle;
    this.llChangeIcon = llChangeIcon;
    this.llInputIdCode = llInputIdCode;
    this.llInputStudentMsg = llInputStudentMsg;
    this.tvChangeAvatarDesc = tvChangeAvatarDesc;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using parent only as the source of layout params. When attachToParent is
    // true the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChildrenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookups a single exit: each sets id first, so a break carries
    // the offending ID to the throw below. With btn_add and btn_delete present but btn_next
    // absent, control leaves at the third check with id equal to R.id.btn_next.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_id_code;
      EditText etIdCode = rootView.findViewById(id);
      if (etIdCode == null) {
        break missingId;
      }

      id = R.id.et_student_aunt;
      EditText etStudentAunt = rootView.findViewById(id);
      if (etStudentAunt == null) {
        break missingId;
      }

      id = R.id.et_student_class;
      TextView etStudentClass = rootView.findViewById(id);
      if (etStudentClass == null) {
        break missingId;
      }

      id = R.id.et_student_father;
      EditText etStudentFather = rootView.findViewById(id);
      if (etStudentFather == null) {
        break missingId;
      }

      id = R.id.et_student_grandma;
      EditText etStudentGrandma = rootView.findViewById(id);
      if (etStudentGrandma == null) {
        break missingId;
      }

      id = R.id.et_student_grandpa;
      EditText etStudentGrandpa = rootView.findViewById(id);
      if (etStudentGrandpa == null) {
        break missingId;
      }

      id = R.id.et_student_id_code;
      EditText etStudentIdCode = rootView.findViewById(id);
      if (etStudentIdCode == null) {
        break missingId;
      }

      id = R.id.et_student_mather;
      EditText etStudentMather = rootView.findViewById(id);
      if (etStudentMather == null) {
        break missingId;
      }

      id = R.id.et_student_name;
      EditText etStudentName = rootView.findViewById(id);
      if (etStudentName == null) {
        break missingId;
      }

      id = R.id.et_student_other;
      EditText etStudentOther = rootView.findViewById(id);
      if (etStudentOther == null) {
        break missingId;
      }

      id = R.id.et_student_school;
      TextView etStudentSchool = rootView.findViewById(id);
      if (etStudentSchool == null) {
        break missingId;
      }

      id = R.id.et_student_uncle;
      EditText etStudentUncle = rootView.findViewById(id);
      if (etStudentUncle == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The title container is fetched as a plain View and only then wrapped. A missing container
      // is therefore reported here as layout_title, not as one of the title bar's inner IDs.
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

      id = R.id.ll_input_id_code;
      LinearLayout llInputIdCode = rootView.findViewById(id);
      if (llInputIdCode == null) {
        break missingId;
      }

      id = R.id.ll_input_student_msg;
      LinearLayout llInputStudentMsg = rootView.findViewById(id);
      if (llInputStudentMsg == null) {
        break missingId;
      }

      id = R.id.tv_change_avatar_desc;
      TextView tvChangeAvatarDesc = rootView.findViewById(id);
      if (tvChangeAvatarDesc == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded; the root cast requires the layout's root element to be a
      // LinearLayout.
      return new ActivityAddChildrenBinding((LinearLayout) rootView, btnAdd, btnDelete, btnNext,
          etIdCode, etStudentAunt, etStudentClass, etStudentFather, etStudentGrandma,
          etStudentGrandpa, etStudentIdCode, etStudentMather, etStudentName, etStudentOther,
          etStudentSchool, etStudentUncle, ivUserAvatar, binding_layoutTitle, llChangeIcon,
          llInputIdCode, llInputStudentMsg, tvChangeAvatarDesc);
    }
    // The resource name has the form package:id/entry, so a missing btn_add yields "Missing
    // required view with ID: cn.elravan.happyfarm:id/btn_add".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partially bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
