/*
 * Exposes the leave-request layout's views as typed final fields, so a screen can fill and read
 * them without repeated lookups. The inflate overloads create the tree from activity_ask_for_leave
 * and pass its FrameLayout root to bind. bind walks eighteen required ids in field order and wraps
 * the included title bar in LayoutCommonTitleBarBinding. It throws as soon as one id is absent,
 * naming it. Only when all are present does it call the private constructor, so every field of a
 * returned instance is non-null.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityAskForLeaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLeaveSubmit;

  @NonNull
  public final EditText etAskForLeaveContent;

  @NonNull
  public final EditText etLeaveGuardianName;

  @NonNull
  public final EditText etLeaveGuardianPhone;

  /**
   * A nested binding, not a View; the title bar's own views are reached through it.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llAskLeaveType;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llLeaveGuardianMessage;

  @NonNull
  public final LinearLayout llStarTime;

  /**
   * The two radio buttons and their RadioGroup are separate fields, each found from the root. bind
   * does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbLeaveJsWayMySelf;

  @NonNull
  public final RadioButton rbLeaveJsWayOther;

  @NonNull
  public final RadioGroup rgLeaveJsWay;

  @NonNull
  public final TextView tvLeaveClassName;

  @NonNull
  public final TextView tvLeaveEndTime;

  @NonNull
  public final TextView tvLeaveStartTime;

  @NonNull
  public final TextView tvLeaveStudentName;

  @NonNull
  public final TextView tvLeaveTeacherName;

  @NonNull
  public final TextView tvLeaveType;

  /**
   * Private and reached only from bind, after all eighteen arguments have been null-checked there.
   */
  private ActivityAskForLeaveBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnLeaveSubmit, @NonNull EditText etAskForLeaveContent,
      @NonNull EditText etLeaveGuardianName, @NonNull EditText etLeaveGuardianPhone,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llAskLeaveType,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llLeaveGuardianMessage,
      @NonNull LinearLayout llStarTime, @NonNull RadioButton rbLeaveJsWayMySelf,
      @NonNull RadioButton rbLeaveJsWayOther, @NonNull RadioGroup rgLeaveJsWay,
      @NonNull TextView tvLeaveClassName, @NonNull TextView tvLeaveEndTime,
      @NonNull TextView tvLeaveStartTime, @NonNull TextView tvLeaveStudentName,
      @NonNull TextView tvLeaveTeacherName, @NonNull TextView tvLeaveType) {
    this.rootView = rootView;
    this.btnLeaveSubmit = btnLeaveSubmit;
    this.etAskForLeaveContent = etAskForLeaveContent;
    this.etLeaveGuardianName = etLeaveGuardianName;
    this.etLeaveGuardianPhone = etLeaveGuardianPhone;
    this.layoutTitle = layoutTitle;
    this.llAskLeaveType = llAskLeaveType;
    this.llEndTime = llEndTime;
    this.llLeaveGuardianMessage = llLeaveGuardianMessage;
    this.llStarTime = llStarTime;
    this.rbLeaveJsWayMySelf = rbLeaveJsWayMySelf;
    this.rbLeaveJsWayOther = rbLeaveJsWayOther;
    this.rgLeaveJsWay = rgLeaveJsWay;
    this.tvLeaveClassName = tvLeaveClassName;
    this.tvLeaveEndTime = tvLeaveEndTime;
    this.tvLeaveStartTime = tvLeaveStartTime;
    this.tvLeaveStudentName = tvLeaveStudentName;
    this.tvLeaveTeacherName = tvLeaveTeacherName;
    this.tvLeaveType = tvLeaveType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent LayoutParams are applied to the root, and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskForLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. Passing true would return
    // parent instead, and bind would then search parent and cast it to FrameLayout.
    View root = inflater.inflate(R.layout.activity_ask_for_leave, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, as addView is invoked on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskForLeaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before calling findViewById, so on a break id identifies the absent
    // view. For example, if ll_end_time is missing, the six lookups before it succeed, id is left
    // at R.id.ll_end_time, and the message names that resource.
    missingId: {
      id = R.id.btn_leave_submit;
      TextView btnLeaveSubmit = rootView.findViewById(id);
      if (btnLeaveSubmit == null) {
        break missingId;
      }

      id = R.id.et_ask_for_leave_content;
      EditText etAskForLeaveContent = rootView.findViewById(id);
      if (etAskForLeaveContent == null) {
        break missingId;
      }

      id = R.id.et_leave_guardian_name;
      EditText etLeaveGuardianName = rootView.findViewById(id);
      if (etLeaveGuardianName == null) {
        break missingId;
      }

      id = R.id.et_leave_guardian_phone;
      EditText etLeaveGuardianPhone = rootView.findViewById(id);
      if (etLeaveGuardianPhone == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The included title bar's root is found by layout_title and handed to
      // LayoutCommonTitleBarBinding.bind, which resolves its inner views. The lookups after it run
      // only if that call returns.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_ask_leave_type;
      LinearLayout llAskLeaveType = rootView.findViewById(id);
      if (llAskLeaveType == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_leave_guardian_message;
      LinearLayout llLeaveGuardianMessage = rootView.findViewById(id);
      if (llLeaveGuardianMessage == null) {
        break missingId;
      }

      id = R.id.ll_star_time;
      LinearLayout llStarTime = rootView.findViewById(id);
      if (llStarTime == null) {
        break missingId;
      }

      id = R.id.rb_leave_js_way_my_self;
      RadioButton rbLeaveJsWayMySelf = rootView.findViewById(id);
      if (rbLeaveJsWayMySelf == null) {
        break missingId;
      }

      id = R.id.rb_leave_js_way_other;
      RadioButton rbLeaveJsWayOther = rootView.findViewById(id);
      if (rbLeaveJsWayOther == null) {
        break missingId;
      }

      id = R.id.rg_leave_js_way;
      RadioGroup rgLeaveJsWay = rootView.findViewById(id);
      if (rgLeaveJsWay == null) {
        break missingId;
      }

      id = R.id.tv_leave_class_name;
      TextView tvLeaveClassName = rootView.findViewById(id);
      if (tvLeaveClassName == null) {
        break missingId;
      }

      id = R.id.tv_leave_end_time;
      TextView tvLeaveEndTime = rootView.findViewById(id);
      if (tvLeaveEndTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_start_time;
      TextView tvLeaveStartTime = rootView.findViewById(id);
      if (tvLeaveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_student_name;
      TextView tvLeaveStudentName = rootView.findViewById(id);
      if (tvLeaveStudentName == null) {
        break missingId;
      }

      id = R.id.tv_leave_teacher_name;
      TextView tvLeaveTeacherName = rootView.findViewById(id);
      if (tvLeaveTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_leave_type;
      TextView tvLeaveType = rootView.findViewById(id);
      if (tvLeaveType == null) {
        break missingId;
      }

      // All lookups succeeded here. Casting rootView throws ClassCastException if the root is not
      // a FrameLayout.
      return new ActivityAskForLeaveBinding((FrameLayout) rootView, btnLeaveSubmit,
          etAskForLeaveContent, etLeaveGuardianName, etLeaveGuardianPhone, binding_layoutTitle,
          llAskLeaveType, llEndTime, llLeaveGuardianMessage, llStarTime, rbLeaveJsWayMySelf,
          rbLeaveJsWayOther, rgLeaveJsWay, tvLeaveClassName, tvLeaveEndTime, tvLeaveStartTime,
          tvLeaveStudentName, tvLeaveTeacherName, tvLeaveType);
    }
    // Only reached through a break. getResourceName converts the failing id into its full resource
    // name for the message, and the unchecked NullPointerException needs no throws clause in
    // callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
