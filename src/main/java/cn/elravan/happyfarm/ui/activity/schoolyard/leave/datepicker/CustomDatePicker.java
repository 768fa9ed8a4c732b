/*
 * Builds a bottom dialog that lets the user pick a date and time within a fixed range and reports
 * it as text. The constructor parses the range, inflates the layout and wires each picker so that
 * a choice on one level refills every level below it. show sets the starting selection, clamps it
 * and fills all five pickers from the year down. The five sel fields are the state every step
 * shares: fill writes each clamped value back, and the select button formats them into the result.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.databinding.BaseCustomDatePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with year, month, day, hour and minute pickers limited to the range from startDate
 * to endDate (both "yyyy-MM-dd HH:mm"). The select button hands the chosen time to the
 * ResultHandler in the same "yyyy-MM-dd HH:mm" form. Hour and minute pickers are shown only after
 * showSpecificTime(true); while hidden, the hour and minute of the opening time are kept.
 */
public class CustomDatePicker {

    /**
     * 选择结果回调，time 的格式为 "yyyy-MM-dd HH:mm"
     */
    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * Used to parse both the range and the opening time; the result string is built by hand with
     * String.format in the same shape.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final ResultHandler handler;
    private final Dialog datePickerDialog;
    private final BaseCustomDatePickerBinding binding;
    /**
     * Hold the ends of the range. If a date cannot be parsed, that end keeps the moment the picker
     * was built, with its seconds and milliseconds.
     */
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    /**
     * A fixed locale keeps parsing independent of the device locale.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat(FORMAT, Locale.CHINA);

    /**
     * The current choice, with a 1-based month. These are zero until show runs, and fill keeps
     * them inside the range after every refill.
     */
    private int selYear;
    private int selMonth;
    private int selDay;
    private int selHour;
    private int selMinute;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        try {
            startCalendar.setTime(sdf.parse(startDate));
            endCalendar.setTime(sdf.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An end before the start leaves the start as the only choice.
        if (endCalendar.before(startCalendar)) {
            endCalendar.setTimeInMillis(startCalendar.getTimeInMillis());
        }

        binding = BaseCustomDatePickerBinding.inflate(LayoutInflater.from(context));
        datePickerDialog = new Dialog(context, R.style.DialogSimple2);
        datePickerDialog.setCancelable(true);
        datePickerDialog.setContentView(binding.getRoot());
        Window window = datePickerDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog.dismiss();
            }
        });
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locale.CHINA keeps ASCII digits; e.g. 2024, 3, 5, 9, 7 gives "2024-03-05 09:07".
                // The hour and minute still go into the result when hidden, using the values that
                // show set and fill clamped.
                handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                        selYear, selMonth, selDay, selHour, selMinute));
                datePickerDialog.dismiss();
            }
        });

        // DatePickerView calls this only after a drag settles, never from setData or setSelected,
        // so the refills below do not fire it again and cannot loop.
        binding.yearPv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selYear = Integer.parseInt(text);
                updateMonths();
            }
        });
        binding.monthPv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selMonth = Integer.parseInt(text);
                updateDays();
            }
        });
        binding.dayPv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selDay = Integer.parseInt(text);
                updateHours();
            }
        });
        binding.hourPv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selHour = Integer.parseInt(text);
                updateMinutes();
            }
        });
        binding.minutePv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selMinute = Integer.parseInt(text);
            }
        });
        showSpecificTime(false);
    }

    /**
     * 打开选择框，time 为初始选中的时间（"yyyy-MM-dd HH:mm"，后面多余的秒会被忽略）。
     * A time that cannot be read or lies outside the range opens at the nearest end of the range.
     */
    public void show(String time) {
        Calendar selected = Calendar.getInstance();
        // The start is the fallback: if parsing fails, setTime is never reached and selected stays
        // at the start of the range.
        selected.setTimeInMillis(startCalendar.getTimeInMillis());
        try {
            selected.setTime(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Clamps into the range; e.g. with a range of 2023-03-15 10:30 to 2024-02-10 08:00, a time
        // of 2024-06-01 12:00 opens at the end, 2024-02-10 08:00.
        if (selected.before(startCalendar)) {
            selected.setTimeInMillis(startCalendar.getTimeInMillis());
        } else if (selected.after(endCalendar)) {
            selected.setTimeInMillis(endCalendar.getTimeInMillis());
        }
        selYear = selected.get(Calendar.YEAR);
        // Calendar months are 0-based, while the pickers show 1 to 12.
        selMonth = selected.get(Calendar.MONTH) + 1;
        selDay = selected.get(Calendar.DAY_OF_MONTH);
        selHour = selected.get(Calendar.HOUR_OF_DAY);
        selMinute = selected.get(Calendar.MINUTE);
        // Fills the year picker, and through the chain every lower picker, before the dialog
        // appears.
        updateYears();
        datePickerDialog.show();
    }

    /**
     * 是否显示时、分选择
     */
    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.hourPv.setVisibility(visibility);
        binding.hourText.setVisibility(visibility);
        binding.minutePv.setVisibility(visibility);
        binding.minuteText.setVisibility(visibility);
    }

    /**
     * 是否循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        binding.yearPv.setIsLoop(isLoop);
        binding.monthPv.setIsLoop(isLoop);
        binding.dayPv.setIsLoop(isLoop);
        binding.hourPv.setIsLoop(isLoop);
        binding.minutePv.setIsLoop(isLoop);
    }

    // Each level is limited by the range ends only while every level above it sits on that end;
    // a change on one level refills all levels below it.

    private void updateYears() {
        selYear = fill(binding.yearPv, startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR), selYear, "%d");
        updateMonths();
    }

    private void updateMonths() {
        // With the example range, choosing 2024 gives months 1 to 2, so fill pulls a selMonth of
        // 12 down to 2; choosing 2023 gives months 3 to 12.
        int min = selYear == startCalendar.get(Calendar.YEAR) ? startCalendar.get(Calendar.MONTH) + 1 : 1;
        int max = selYear == endCalendar.get(Calendar.YEAR) ? endCalendar.get(Calendar.MONTH) + 1 : 12;
        selMonth = fill(binding.monthPv, min, max, selMonth, "%02d");
        updateDays();
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        // clear resets every field so that only the year and month set below decide the month's
        // length, e.g. 29 days for February 2024.
        month.clear();
        month.set(selYear, selMonth - 1, 1);
        boolean atStart = selYear == startCalendar.get(Calendar.YEAR) && selMonth == startCalendar.get(Calendar.MONTH) + 1;
        boolean atEnd = selYear == endCalendar.get(Calendar.YEAR) && selMonth == endCalendar.get(Calendar.MONTH) + 1;
        // E.g. in 2023-03 the days start at 15 and in 2024-02 they end at 10; any other month runs
        // from 1 to its own length.
        int min = atStart ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1;
        int max = atEnd ? endCalendar.get(Calendar.DAY_OF_MONTH) : month.getActualMaximum(Calendar.DAY_OF_MONTH);
        selDay = fill(binding.dayPv, min, max, selDay, "%02d");
        updateHours();
    }

    private void updateHours() {
        // Hours narrow only on the first or last day of the range; in the example, 2023-03-15
        // gives 10 to 23 and 2024-02-10 gives 0 to 8.
        int min = isStartDay() ? startCalendar.get(Calendar.HOUR_OF_DAY) : 0;
        int max = isEndDay() ? endCalendar.get(Calendar.HOUR_OF_DAY) : 23;
        selHour = fill(binding.hourPv, min, max, selHour, "%02d");
        updateMinutes();
    }

    private void updateMinutes() {
        // Minutes narrow only in the start or end hour of those days: hour 10 on 2023-03-15 gives
        // 30 to 59, and hour 8 on 2024-02-10 gives 0 to 0.
        int min = isStartDay() && selHour == startCalendar.get(Calendar.HOUR_OF_DAY) ? startCalendar.get(Calendar.MINUTE) : 0;
        int max = isEndDay() && selHour == endCalendar.get(Calendar.HOUR_OF_DAY) ? endCalendar.get(Calendar.MINUTE) : 59;
        selMinute = fill(binding.minutePv, min, max, selMinute, "%02d");
    }

    private boolean isStartDay() {
        return selYear == startCalendar.get(Calendar.YEAR) && selMonth == startCalendar.get(Calendar.MONTH) + 1
                && selDay == startCalendar.get(Calendar.DAY_OF_MONTH);
    }

    private boolean isEndDay() {
        return selYear == endCalendar.get(Calendar.YEAR) && selMonth == endCalendar.get(Calendar.MONTH) + 1
                && selDay == endCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Puts min..max into the picker, selects value (moved into the range) and returns it.
     */
    private int fill(DatePickerView pickerView, int min, int max, int value, String format) {
        List<String> items = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            items.add(String.format(Locale.CHINA, format, i));
        }
        // Clamps value into min..max; e.g. min 1, max 10 and value 28 gives 10, shown at index 9.
        int selected = Math.max(min, Math.min(max, value));
        // setData resets the picker to its first row, so setSelected must come after it.
        pickerView.setData(items);
        pickerView.setSelected(selected - min);
        // A single item has nothing to scroll to.
        pickerView.setCanScroll(items.size() > 1);
        return selected;
    }
}
