/*
 * Binds a full date-and-time picker layout, which adds year, month and day DatePickerView wheels
 * to the hour and minute wheels, their labels, a cancel image and two text views. inflate creates
 * the view tree from the layout and then calls bind, and bind can also be used on a tree inflated
 * elsewhere. Each child is found by ID and checked for null. The first miss stops the search and
 * becomes a NullPointerException, while a complete set is passed to the private constructor.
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

public final class BaseCustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickerView dayPv;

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
  public final DatePickerView monthPv;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DatePickerView yearPv;

  /**
   * Private, so every instance comes from bind after all ten lookups have succeeded.
   */
  private BaseCustomDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerView dayPv, @NonNull DatePickerView hourPv, @NonNull TextView hourText,
      @NonNull ImageView ivCancel, @NonNull DatePickerView minutePv, @NonNull TextView minuteText,
      @NonNull DatePickerView monthPv, @NonNull TextView tvSelect, @NonNull TextView tvTitle,
      @NonNull DatePickerView yearPv) {
    this.rootView = rootView;
    this.dayPv = dayPv;
    this.hourPv = hourPv;
    this.hourText = hourText;
    this.ivCancel = ivCancel;
    this.minutePv = minutePv;
    this.minuteText = minuteText;
    this.monthPv = monthPv;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.yearPv = yearPv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation rather than by the inflater, so the inflater's
    // return value is the layout root in both cases.
    View root = inflater.inflate(R.layout.base_custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCustomDatePickerBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of ID name, and the first failure wins: if both day_pv and
    // year_pv are absent, id is still R.id.day_pv when the block is left, so only day_pv is
    // reported.
    int id;
    missingId: {
      id = R.id.day_pv;
      // A view that exists under this ID but is not a DatePickerView fails with ClassCastException
      // at this assignment, not with the missing-view error.
      DatePickerView dayPv = rootView.findViewById(id);
      if (dayPv == null) {
        break missingId;
      }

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

      id = R.id.month_pv;
      DatePickerView monthPv = rootView.findViewById(id);
      if (monthPv == null) {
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

      id = R.id.year_pv;
      DatePickerView yearPv = rootView.findViewById(id);
      if (yearPv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here, after every lookup has passed.
      return new BaseCustomDatePickerBinding((LinearLayout) rootView, dayPv, hourPv, hourText,
          ivCancel, minutePv, minuteText, monthPv, tvSelect, tvTitle, yearPv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
