/*
 * Gives typed access to the views of an hour-and-minute picker layout: two DatePickerView wheels,
 * their text labels, a cancel image and two text views. Callers get an instance in one of two
 * ways: through inflate, which builds the layout and hands its root to bind, or by calling bind on
 * a view tree that already exists. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so an instance is only created when
 * every field is non-null.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.datepicker.DatePickerView;

public final class BaseCustomDatePicker01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickerView hourPv;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final DatePickerView minutePv;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  private BaseCustomDatePicker01Binding(@NonNull LinearLayout rootView,
      @NonNull DatePickerView hourPv, @NonNull TextView hourText, @NonNull ImageView ivCancel,
      @NonNull DatePickerView minutePv, @NonNull TextView minuteText, @NonNull TextView tvSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hourPv = hourPv;
    this.hourText = hourText;
    this.ivCancel = ivCancel;
    this.minutePv = minutePv;
    this.minuteText = minuteText;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCustomDatePicker01Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build LayoutParams from, so the root's layout_
    // attributes have no effect and the view comes back unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCustomDatePicker01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.base_custom_date_picker01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCustomDatePicker01Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still has that value, so the shared
    // error path below names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.hour_pv;
      DatePickerView hourPv = rootView.findViewById(id);
      if (hourPv == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.minute_pv;
      DatePickerView minutePv = rootView.findViewById(id);
      if (minutePv == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BaseCustomDatePicker01Binding((LinearLayout) rootView, hourPv, hourText, ivCancel,
          minutePv, minuteText, tvSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
