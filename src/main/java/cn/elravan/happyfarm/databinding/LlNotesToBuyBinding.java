/*
 * Binds the purchase notes panel: eight LinearLayout rows and seven TextViews, fifteen lookups in
 * all. bind resolves them in alphabetical ID order after inflate builds the tree. llNote stands
 * alone, while each of the other seven rows pairs with one TextView of matching name. Changing a
 * row's visibility and setting its text are therefore two separate steps on two fields. A layout
 * missing any one of the fifteen IDs throws rather than yielding a partial binding.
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

/**
 * Binds R.layout.ll_notes_to_buy: each note row is a LinearLayout holding its TextView, all
 * inside llNote.
 */
public final class LlNotesToBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAppointmentRules;

  @NonNull
  public final LinearLayout llBusinessHours;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llTransCost;

  @NonNull
  public final LinearLayout llUsageMethod;

  @NonNull
  public final LinearLayout llUserNum;

  @NonNull
  public final TextView tvAppointmentRules;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvTransCost;

  @NonNull
  public final TextView tvUsageMethod;

  @NonNull
  public final TextView tvUserNum;

  /**
   * Constructor parameters follow the same order as the lookups in bind. Adding a view therefore
   * means touching four places: the field, this parameter list, the lookup chain and the final
   * constructor call.
   */
  private LlNotesToBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAppointmentRules, @NonNull LinearLayout llBusinessHours,
      @NonNull LinearLayout llDeliveryTime, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llReminder, @NonNull LinearLayout llTransCost,
      @NonNull LinearLayout llUsageMethod, @NonNull LinearLayout llUserNum,
      @NonNull TextView tvAppointmentRules, @NonNull TextView tvBusinessHours,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvReminder, @NonNull TextView tvTransCost,
      @NonNull TextView tvUsageMethod, @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.llAppointmentRules = llAppointmentRules;
    this.llBusinessHours = llBusinessHours;
    this.llDeliveryTime = llDeliveryTime;
    this.llNote = llNote;
    this.llReminder = llReminder;
    this.llTransCost = llTransCost;
    this.llUsageMethod = llUsageMethod;
    this.llUserNum = llUserNum;
    this.tvAppointmentRules = tvAppointmentRules;
    this.tvBusinessHours = tvBusinessHours;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvReminder = tvReminder;
    this.tvTransCost = tvTransCost;
    this.tvUsageMethod = tvUsageMethod;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlNotesToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlNotesToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The root is added by addView, so
    // inflate returns the binding either way and never the parent.
    View root = inflater.inflate(R.layout.ll_notes_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlNotesToBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each bind call can run up to fifteen findViewById searches over the tree before the binding
    // exists. Keep the returned binding with the view instead of binding again on each update.
    missingId: {
      id = R.id.ll_appointment_rules;
      LinearLayout llAppointmentRules = rootView.findViewById(id);
      if (llAppointmentRules == null) {
        break missingId;
      }

      id = R.id.ll_business_hours;
      LinearLayout llBusinessHours = rootView.findViewById(id);
      if (llBusinessHours == null) {
        break missingId;
      }

      id = R.id.ll_delivery_time;
      LinearLayout llDeliveryTime = rootView.findViewById(id);
      if (llDeliveryTime == null) {
        break missingId;
      }

      // ll_note is checked fourth. If it and any later ID are both missing, the message names
      // ll_note, because the chain stops at the first failure.
      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_reminder;
      LinearLayout llReminder = rootView.findViewById(id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.ll_trans_cost;
      LinearLayout llTransCost = rootView.findViewById(id);
      if (llTransCost == null) {
        break missingId;
      }

      id = R.id.ll_usage_method;
      LinearLayout llUsageMethod = rootView.findViewById(id);
      if (llUsageMethod == null) {
        break missingId;
      }

      id = R.id.ll_user_num;
      LinearLayout llUserNum = rootView.findViewById(id);
      if (llUserNum == null) {
        break missingId;
      }

      // The TextViews are looked up after all eight rows, so a layout missing both a row and a
      // text reports the row.
      id = R.id.tv_appointment_rules;
      TextView tvAppointmentRules = rootView.findViewById(id);
      if (tvAppointmentRules == null) {
        break missingId;
      }

      id = R.id.tv_business_hours;
      TextView tvBusinessHours = rootView.findViewById(id);
      if (tvBusinessHours == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = rootView.findViewById(id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_trans_cost;
      TextView tvTransCost = rootView.findViewById(id);
      if (tvTransCost == null) {
        break missingId;
      }

      id = R.id.tv_usage_method;
      TextView tvUsageMethod = rootView.findViewById(id);
      if (tvUsageMethod == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = rootView.findViewById(id);
      if (tvUserNum == null) {
        break missingId;
      }

      // Arguments are positional and all fifteen share just two types. The compiler cannot catch
      // two same-typed views passed in swapped order, so keep this call aligned with the
      // constructor.
      return new LlNotesToBuyBinding((LinearLayout) rootView, llAppointmentRules, llBusinessHours,
          llDeliveryTime, llNote, llReminder, llTransCost, llUsageMethod, llUserNum,
          tvAppointmentRules, tvBusinessHours, tvDeliveryTime, tvReminder, tvTransCost,
          tvUsageMethod, tvUserNum);
    }
    // Reached only through a break, with id holding the failing lookup. For example, it holds
    // tv_trans_cost when the first twelve views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
