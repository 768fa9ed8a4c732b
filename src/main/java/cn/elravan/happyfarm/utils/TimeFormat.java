/*
 * Turns a millisecond timestamp into a short chat-style label relative to today: clock time for
 * today, words for yesterday and the day before, a weekday name for 3 to 7 days back in the same
 * month, month-day within the same year, and year-month-day otherwise. getTime gives the label
 * alone and getDetailTime appends hour:minute to every label except today's. Both format the
 * message time and the current time with the same pattern resource, then cut fixed substrings out,
 * so the two are compared field by field. febDays supplies February's length for the
 * month-boundary cases.
 */
package cn.elravan.happyfarm.utils;

import android.content.Context;

import cn.elravan.happyfarm.R;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class TimeFormat {

    private Context mContext;
    private long mTimeStamp;

    /**
     * Holds the context for string resources and the timestamp in epoch milliseconds; nothing is
     * formatted until a getter is called.
     */
    public TimeFormat(Context context, long timeStamp) {
        mContext = context;
        mTimeStamp = timeStamp;
    }

    /**
     * 格式化消息时间显示
     */
    public String getTime() {
        Date msgDate = new Date(mTimeStamp);
        // The substring offsets below need the jmui_time_format_accuracy pattern to put a
        // four-digit year at 0-3, a two-digit month at 5-6, day at 8-9, hour at 11-12 and minute
        // at 14-15; another layout gives wrong fields or throws on parse or substring.
        String msgDateTime = format(msgDate, mContext.getString(R.string.jmui_time_format_accuracy));
        String year = msgDateTime.substring(0, 4);
        int month = Integer.parseInt(msgDateTime.substring(5, 7));
        int day = Integer.parseInt(msgDateTime.substring(8, 10));

        String hour = msgDateTime.substring(11, 13);
        String minute = msgDateTime.substring(14, 16);

        // Drops the sub-second part; only the date fields of now are compared.
        long currentTime = (System.currentTimeMillis() / 1000) * 1000;
        Date currentData = new Date(currentTime);
        String currentDateTime = format(currentData, mContext.getString(R.string.jmui_time_format_accuracy));
        String currentYear = currentDateTime.substring(0, 4);
        int currentMonth = Integer.parseInt(currentDateTime.substring(5, 7));
        int currentDay = Integer.parseInt(currentDateTime.substring(8, 10));

        String date = "";
        // Year is compared as text and month and day as ints, so leading zeros in month or day do
        // not matter.
        if (year.equals(currentYear)) {
            if (month == currentMonth) {
                if (day == currentDay) {
                    date = hour + ":" + minute;
                } else if (currentDay - day == 1) {
                    date = "昨天";
                } else if (currentDay - day == 2) {
                    date = "前天";
                } else if (currentDay - day > 2 && currentDay - day < 8) {
                    // Example: message on the 10th, today the 14th, difference 4, so the message
                    // weekday's name is shown. getDay gives 0 for Sunday through 6 for Saturday in
                    // the default time zone, and 0 falls to the final else.
                    int weekday = msgDate.getDay();
                    if (weekday == 1) {
                        date = mContext.getString(R.string.jmui_monday);
                    } else if (weekday == 2) {
                        date = mContext.getString(R.string.jmui_tuesday);
                    } else if (weekday == 3) {
                        date = mContext.getString(R.string.jmui_wednesday);
                    } else if (weekday == 4) {
                        date = mContext.getString(R.string.jmui_thursday);
                    } else if (weekday == 5) {
                        date = mContext.getString(R.string.jmui_friday);
                    } else if (weekday == 6) {
                        date = mContext.getString(R.string.jmui_saturday);
                    } else {
                        date = mContext.getString(R.string.jmui_sunday);
                    }
                } else {
                    // Same month but 8 or more days back, or a later day, shows month-day without
                    // zero padding, such as 3-5.
                    date = month + "-" + day;
                }
            }
            else if (currentMonth - month != 1) {
                // Same year but not the directly preceding month shows month-day; only the
                // preceding calendar month gets the boundary checks below.
                date = month + "-" + day;
            }
            // 跨月时按上月月末天数判断昨天/前天
            else if( month == 1 ||  month == 3 ||month == 5 || month == 7|| month == 8||month == 10|| month == 12) {
                // Preceding month has 31 days: on the 1st, the 31st is yesterday and the 30th the
                // day before; on the 2nd, the 31st is the day before.
                if (currentDay == 1  && day == 30) {
                    date = "前天";
                } else if(currentDay == 1  && day == 31){
                    date = "昨天";
                } else if(currentDay == 2  && day == 31){
                    date = "前天";
                } else {
                    date = month + "-" + day;
                }
            }
            else if( month == 2 ) {
                // febDays picks 28 or 29 from the message year. Example in a leap year: on March 1
                // the 28th is the day before and the 29th yesterday; on March 2 the 29th is the
                // day before.
                if (   (currentDay == 1  && day == febDays(year) - 1)  || (currentDay == 2  && day == febDays(year))) {
                    date = "前天";
                } else if(currentDay == 1  && day == febDays(year)){
                    date = "昨天";
                } else {
                    date = month + "-" + day;
                }
            }
            else if( month == 4 ||  month == 6 ||month == 9 || month == 11) {
                // 30-day months: on the 1st, the 30th is yesterday and the 29th the day before; on
                // the 2nd, the 30th is the day before.
                if (  (currentDay == 1  && day == 29) || (currentDay == 2  && day == 30)) {
                    date = "前天";
                } else if(currentDay == 1  && day == 30){
                    date = "昨天";
                } else {
                    date = month + "-" + day;
                }
            }

        } else {
            // A different year gives year-month-day with month and day unpadded.
            date = year + "-" + month + "-" + day;
        }
        return date;
    }

    /**
     * 带时分的详细时间显示
     */
    public String getDetailTime() {
        // Same decisions and boundary checks as getTime, with a space and the message's
        // hour:minute appended to each label except today's, which is already hour:minute.
        Date msgDate = new Date(mTimeStamp);
        String msgDateTime = format(msgDate, mContext.getString(R.string.jmui_time_format_accuracy));
        String year = msgDateTime.substring(0, 4);
        int month = Integer.parseInt(msgDateTime.substring(5, 7));
        int day = Integer.parseInt(msgDateTime.substring(8, 10));

        String hour = msgDateTime.substring(11, 13);
        String minute = msgDateTime.substring(14, 16);

        long currentTime = (System.currentTimeMillis() / 1000) * 1000;
        Date currentData = new Date(currentTime);
        String currentDateTime = format(currentData, mContext.getString(R.string.jmui_time_format_accuracy));
        String currentYear = currentDateTime.substring(0, 4);
        int currentMonth = Integer.parseInt(currentDateTime.substring(5, 7));
        int currentDay = Integer.parseInt(currentDateTime.substring(8, 10));

        String date = "";
        if (year.equals(currentYear)) {
            if (month == currentMonth) {
                if (day == currentDay) {
                    date = hour + ":" + minute;
                } else if (currentDay - day == 1) {
                    date = "昨天" + " " + hour + ":" + minute;
                } else if (currentDay - day == 2) {
                    date = "前天" + " " + hour + ":" + minute;
                } else if (currentDay - day > 2 && currentDay - day < 8) {
                    // Weekday branch as in getTime, each name followed by the message's
                    // hour:minute.
                    int weekday = msgDate.getDay();
                    if (weekday == 1) {
                        date = mContext.getString(R.string.jmui_monday) + " " + hour + ":" + minute;
                    } else if (weekday == 2) {
                        date = mContext.getString(R.string.jmui_tuesday) + " " + hour + ":" + minute;
                    } else if (weekday == 3) {
                        date = mContext.getString(R.string.jmui_wednesday) + " " + hour + ":" + minute;
                    } else if (weekday == 4) {
                        date = mContext.getString(R.string.jmui_thursday) + " " + hour + ":" + minute;
                    } else if (weekday == 5) {
                        date = mContext.getString(R.string.jmui_friday) + " " + hour + ":" + minute;
                    } else if (weekday == 6) {
                        date = mContext.getString(R.string.jmui_saturday) + " " + hour + ":" + minute;
                    } else {
                        date = mContext.getString(R.string.jmui_sunday) + " " + hour + ":" + minute;
                    }
                } else {
                    date = month + "-" + day + " " + hour + ":" + minute;
                }
            }
            else if (currentMonth - month != 1) {
                date = month + "-" + day + " " + hour + ":" + minute;
            }
            // 跨月时按上月月末天数判断昨天/前天
            else if( month == 1 ||  month == 3 ||month == 5 || month == 7|| month == 8||month == 10|| month == 12) {
                if (currentDay == 1  && day == 30) {
                    date = "前天" + " " + hour + ":" + minute;
                } else if(currentDay == 1  && day == 31){
                    date = "昨天"+ " " + hour + ":" + minute;
                } else if(currentDay == 2  && day == 31){
                    date = "前天"+ " " + hour + ":" + minute;
                } else {
                    date = month + "-" + day+ " " + hour + ":" + minute;
                }
            }
            else if( month == 2 ) {
                if (   (currentDay == 1  && day == febDays(year) - 1)  || (currentDay == 2  && day == febDays(year))) {
                    date = "前天"+ " " + hour + ":" + minute;
                } else if(currentDay == 1  && day == febDays(year)){
                    date = "昨天"+ " " + hour + ":" + minute;
                } else {
                    date = month + "-" + day+ " " + hour + ":" + minute;
                }

            }
            else if( month == 4 ||  month == 6 ||month == 9 || month == 11) {
                if (  (currentDay == 1  && day == 29) || (currentDay == 2  && day == 30)) {
                    date = "前天"+ " " + hour + ":" + minute;
                } else if(currentDay == 1  && day == 30){
                    date = "昨天"+ " " + hour + ":" + minute;
                } else {
                    date = month + "-" + day+ " " + hour + ":" + minute;
                }

            }
        } else {
            date = year + "-" + month + "-" + day + " " + hour + ":" + minute;
        }

        return date;
    }

    private static int febDays(String year) {
        int y = Integer.parseInt(year);
        // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. Example: 2000
        // gives 29, 1900 gives 28.
        return ((y % 4 == 0 && y % 100 != 0) || y % 400 == 0) ? 29 : 28;
    }

    public static String format(Date date, String format) {
        // Builds a new SimpleDateFormat on each call, using the default locale and time zone;
        // java.sql.Date is accepted because it extends java.util.Date.
        return new SimpleDateFormat(format).format(date);
    }
}
