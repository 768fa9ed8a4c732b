/*
 * Keeps typed references to the item_leave_note layout: a RelativeLayout root, one ImageView and
 * ten TextViews. The inflate overloads create the tree and hand it to bind, which checks eleven
 * ids one after another. It either builds the binding or throws with the readable name of the
 * first missing id. The root is bound twice, as rootView and as itemLeaveRootCl, so both point at
 * one object.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemLeaveNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view with id btn_cancel must be a TextView or a subclass. The
   * generic findViewById result is cast on assignment, and any other type throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRevise;

  /**
   * Not looked up by id. bind casts the root to RelativeLayout for this field, and the same cast
   * guards rootView.
   */
  @NonNull
  public final RelativeLayout itemLeaveRootCl;

  @NonNull
  public final ImageView ivLeaveStatus;

  @NonNull
  public final TextView tvLeaveReason;

  @NonNull
  public final TextView tvLeaveStatus;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvLeaveTranMode;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvLeaveUserClass;

  @NonNull
  public final TextView tvLeaveUserName;

  @NonNull
  public final TextView tvLeaveUserTeacher;

  /**
   * Only bind calls this private constructor, after every lookup has returned non-null, so every
   * field holds a non-null view once a binding exists.
   */
  private ItemLeaveNoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnRevise, @NonNull RelativeLayout itemLeaveRootCl,
      @NonNull ImageView ivLeaveStatus, @NonNull TextView tvLeaveReason,
      @NonNull TextView tvLeaveStatus, @NonNull TextView tvLeaveTime,
      @NonNull TextView tvLeaveTranMode, @NonNull TextView tvLeaveType,
      @NonNull TextView tvLeaveUserClass, @NonNull TextView tvLeaveUserName,
      @NonNull TextView tvLeaveUserTeacher) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRevise = btnRevise;
    this.itemLeaveRootCl = itemLeaveRootCl;
    this.ivLeaveStatus = ivLeaveStatus;
    this.tvLeaveReason = tvLeaveReason;
    this.tvLeaveStatus = tvLeaveStatus;
    this.tvLeaveTime = tvLeaveTime;
    this.tvLeaveTranMode = tvLeaveTranMode;
    this.tvLeaveType = tvLeaveType;
    this.tvLeaveUserClass = tvLeaveUserClass;
    this.tvLeaveUserName = tvLeaveUserName;
    this.tvLeaveUserTeacher = tvLeaveUserTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new RelativeLayout rather than
    // parent, so bind receives the layout's own root. Parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_leave_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the field order, and the first missing id wins. For example, if both
    // tv_leave_type and tv_leave_user_name are absent, the break at tv_leave_type fires first and
    // only that name appears in the message.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_revise;
      TextView btnRevise = rootView.findViewById(id);
      if (btnRevise == null) {
        break missingId;
      }

      RelativeLayout itemLeaveRootCl = (RelativeLayout) rootView;

      id = R.id.iv_leave_status;
      ImageView ivLeaveStatus = rootView.findViewById(id);
      if (ivLeaveStatus == null) {
        break missingId;
      }

      id = R.id.tv_leave_reason;
      TextView tvLeaveReason = rootView.findViewById(id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      id = R.id.tv_leave_status;
      TextView tvLeaveStatus = rootView.findViewById(id);
      if (tvLeaveStatus == null) {
        break missingId;
      }

      id = R.id.tv_leave_time;
      TextView tvLeaveTime = rootView.findViewById(id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_tran_mode;
      TextView tvLeaveTranMode = rootView.findViewById(id);
      if (tvLeaveTranMode == null) {
        break missingId;
      }

      id = R.id.tv_leave_type;
      TextView tvLeaveType = rootView.findViewById(id);
      if (tvLeaveType == null) {
        break missingId;
      }

      id = R.id.tv_leave_user_class;
      TextView tvLeaveUserClass = rootView.findViewById(id);
      if (tvLeaveUserClass == null) {
        break missingId;
      }

      id = R.id.tv_leave_user_name;
      TextView tvLeaveUserName = rootView.findViewById(id);
      if (tvLeaveUserName == null) {
        break missingId;
      }

      id = R.id.tv_leave_user_teacher;
      TextView tvLeaveUserTeacher = rootView.findViewById(id);
      if (tvLeaveUserTeacher == null) {
        break missingId;
      }

      return new ItemLeaveNoteBinding((RelativeLayout) rootView, btnCancel, btnRevise,
          itemLeaveRootCl, ivLeaveStatus, tvLeaveReason, tvLeaveStatus, tvLeaveTime, tvLeaveTranMode,
          tvLeaveType, tvLeaveUserClass, tvLeaveUserName, tvLeaveUserTeacher);
    }
    // getResourceName resolves the stored int to its package:type/entry form, giving a readable
    // name in the exception. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
