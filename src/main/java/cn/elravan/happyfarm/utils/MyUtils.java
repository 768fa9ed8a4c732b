package cn.elravan.happyfarm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.elravan.happyfarm.base.APP;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the screens: input checks, times and durations as text, and the messages of
 * the server's error codes.
 */
public class MyUtils {

    /**
     * error_code values of a reply with a negative status. getErrorMsg turns them into the toast
     * text; any other code gets ERROR_MSG_DEFAULT.
     */
    public static final int ERROR_PARAM = 1;
    public static final int ERROR_PHONE_NOT_REGISTERED = 2;
    public static final int ERROR_CODE_WRONG = 3;
    public static final int ERROR_CODE_EXPIRED = 4;
    public static final int ERROR_CODE_TOO_FREQUENT = 5;
    public static final int ERROR_TOKEN_INVALID = 6;
    public static final int ERROR_PHONE_ALREADY_BOUND = 7;
    public static final int ERROR_STUDENT_NOT_FOUND = 8;
    public static final int ERROR_STUDENT_ALREADY_BOUND = 9;
    public static final int ERROR_SCHOOL_OR_CLASS_NOT_FOUND = 10;
    public static final int ERROR_DEVICE_NOT_FOUND = 11;
    public static final int ERROR_DEVICE_ALREADY_BOUND = 12;
    public static final int ERROR_DEVICE_OFFLINE = 13;
    public static final int ERROR_SCORE_NOT_ENOUGH = 14;
    public static final int ERROR_STOCK_NOT_ENOUGH = 15;
    public static final int ERROR_ORDER_NOT_FOUND = 16;
    public static final int ERROR_PAY_FAILED = 17;
    public static final int ERROR_ADDRESS_NOT_FOUND = 18;
    public static final int ERROR_CONTENT_SENSITIVE = 19;
    public static final int ERROR_COMMENT_NOT_FOUND = 20;
    public static final int ERROR_NOT_MEMBER = 21;
    public static final int ERROR_NO_CHILD = 22;
    public static final int ERROR_CONTENT_NOT_FOUND = 23;
    public static final int ERROR_REPEATED = 24;
    public static final int ERROR_UPLOAD_FAILED = 25;
    public static final int ERROR_LEAVE_NOT_CANCELABLE = 26;
    public static final int ERROR_LIVE_ENDED = 27;
    public static final int ERROR_BUY_LIMIT = 28;
    public static final int ERROR_ACTIVITY_ENDED = 29;
    public static final int ERROR_SERVER = 99;

    public static final String ERROR_MSG_DEFAULT = "请求失败，请稍后重试";

    public static String getErrorMsg(int errorCode) {
        switch (errorCode) {
            case ERROR_PARAM:
                return "参数错误";
            case ERROR_PHONE_NOT_REGISTERED:
                return "该手机号未录入，请联系班主任";
            case ERROR_CODE_WRONG:
                return "验证码错误";
            case ERROR_CODE_EXPIRED:
                return "验证码已过期，请重新获取";
            case ERROR_CODE_TOO_FREQUENT:
                return "验证码发送过于频繁，请稍后再试";
            case ERROR_TOKEN_INVALID:
                return "登录已失效，请重新登录";
            case ERROR_PHONE_ALREADY_BOUND:
                return "该手机号已被绑定";
            case ERROR_STUDENT_NOT_FOUND:
                return "未查询到该学生信息";
            case ERROR_STUDENT_ALREADY_BOUND:
                return "该学生已被绑定";
            case ERROR_SCHOOL_OR_CLASS_NOT_FOUND:
                return "学校或班级不存在";
            case ERROR_DEVICE_NOT_FOUND:
                return "设备不存在，请检查设备号";
            case ERROR_DEVICE_ALREADY_BOUND:
                return "该设备已被绑定";
            case ERROR_DEVICE_OFFLINE:
                return "设备不在线";
            case ERROR_SCORE_NOT_ENOUGH:
                return "积分不足";
            case ERROR_STOCK_NOT_ENOUGH:
                return "库存不足";
            case ERROR_ORDER_NOT_FOUND:
                return "订单不存在";
            case ERROR_PAY_FAILED:
                return "支付失败";
            case ERROR_ADDRESS_NOT_FOUND:
                return "收货地址不存在";
            case ERROR_CONTENT_SENSITIVE:
                return "内容包含敏感词，请修改后重试";
            case ERROR_COMMENT_NOT_FOUND:
                return "评论不存在或已删除";
            case ERROR_NOT_MEMBER:
                return "请先开通会员";
            case ERROR_NO_CHILD:
                return "请先添加孩子";
            case ERROR_CONTENT_NOT_FOUND:
                return "内容不存在或已下架";
            case ERROR_REPEATED:
                return "请勿重复操作";
            case ERROR_UPLOAD_FAILED:
                return "上传失败，请重试";
            case ERROR_LEAVE_NOT_CANCELABLE:
                return "该请假条不可撤销";
            case ERROR_LIVE_ENDED:
                return "直播已结束";
            case ERROR_BUY_LIMIT:
                return "已超出限购数量";
            case ERROR_ACTIVITY_ENDED:
                return "活动已结束";
            case ERROR_SERVER:
                return "服务器繁忙，请稍后重试";
            default:
                return ERROR_MSG_DEFAULT;
        }
    }

    /**
     * Checks an 18-character ID card number: 17 digits, a valid birth date at positions 7 to 14,
     * and the check character (0-9 or X) of GB 11643.
     */
    public static boolean checkID(Activity activity, String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date birthday = format.parse(idCard.substring(6, 14));
            if (birthday == null || birthday.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == checkCodes[sum % 11];
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * True if the text has an emoji: a character outside the basic plane, or one from the symbol
     * and pictograph blocks of the basic plane (incl. variation selector and zero-width joiner).
     */
    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        int i = 0;
        while (i < source.length()) {
            int codePoint = source.codePointAt(i);
            if (isEmojiCodePoint(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmojiCodePoint(int codePoint) {
        return codePoint > 0xFFFF
                || (codePoint >= 0x2190 && codePoint <= 0x21FF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x200D
                || codePoint == 0x20E3
                || codePoint == 0xFE0F;
    }

    /**
     * versionName of this app, "" if it cannot be read.
     */
    public static String getAppVersionName() {
        String versionName = "";
        try {
            Context context = APP.getAppContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Current time in milliseconds.
     */
    public static long getLongTimetemp() {
        return System.currentTimeMillis();
    }

    /**
     * Current time in seconds.
     */
    public static int getTimetemp() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Current time as "yyyy-MM-dd HH:mm:ss", the form of the server's create_time.
     */
    public static String getNowTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(new Date());
    }

    /**
     * The day of a time in milliseconds as "yyyy-MM-dd".
     */
    public static String getTodayDate(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date(timeMillis));
    }

    /**
     * A duration in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String getSurplusTimeCountText(int timeMillis) {
        int totalSeconds = timeMillis / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    /**
     * Whether an app with this package name is installed (the check ShareUtils makes).
     */
    public static boolean isInstallApp(Context context, String packageName) {
        return ShareUtils.getInstance().isInstallApp(context, packageName);
    }

    /**
     * True if the text is one or more digits 0-9.
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }

    /**
     * A distance in metres as "850m" below 1 km, otherwise in km with one decimal, e.g. "1.3km".
     */
    public static String mToKm(int metre) {
        if (metre < 1000) {
            return metre + "m";
        }
        return String.format(Locale.CHINA, "%.1fkm", metre / 1000f);
    }

    /**
     * Seconds as "mm:ss"; minutes go past 59 for an hour or more, e.g. 3725 gives "62:05".
     */
    public static String secondToMinute(int second) {
        return String.format(Locale.CHINA, "%02d:%02d", second / 60, second % 60);
    }

    /**
     * Seconds as spoken text for content descriptions, e.g. 125 gives "2分5秒".
     */
    public static String secondToMinuteContent(int second) {
        return (second / 60) + "分" + (second % 60) + "秒";
    }

    /**
     * Seconds as "HH:mm:ss" from one hour on, otherwise "mm:ss".
     */
    public static String secondToMinuteHour(int second) {
        int hours = second / 3600;
        int minutes = second % 3600 / 60;
        int seconds = second % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
