/*
 * Static date helpers built on SimpleDateFormat with the China locale, creating a new formatter on
 * each call. getChatTime and isToday compare calendar days in the device's default time zone.
 */
package com.kd.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。无法解析的字符串得到 null；null 日期转换为 0 / "" / false。
 */
public class TimeUtil {

    public static Date stringToDate(String time, String pattern) {
        if (time == null) return null;
        try {
            // Only ParseException is caught; an invalid pattern throws from the SimpleDateFormat
            // constructor.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String dateToString(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** 毫秒 */
    public static long dateToLong(Date date) {
        return date == null ? 0 : date.getTime();
    }

    /** 按 from 格式解析后按 to 格式输出；无法解析时原样返回 */
    public static String timeStrTrans(String time, String from, String to) {
        Date date = stringToDate(time, from);
        return date == null ? time : dateToString(date, to);
    }

    public static boolean isToday(Date date) {
        return date != null && isSameDay(date.getTime(), System.currentTimeMillis());
    }

    /**
     * 聊天式时间。
     *
     * @param seconds 秒级时间戳
     * @return 刚刚 / N分钟前 / 今天 HH:mm / 昨天 HH:mm / MM-dd HH:mm（今年）/ yyyy-MM-dd
     */
    public static String getChatTime(long seconds) {
        // Seconds are widened to milliseconds. For example, a value 150 seconds before now gives
        // diff 150000 ms, which is past the first minute, so the next check returns 150000 / 60000
        // = 2 minutes ago.
        long millis = seconds * 1000L;
        long now = System.currentTimeMillis();
        long diff = now - millis;
        // A future timestamp has a negative diff, so it skips both relative forms and falls
        // through to the calendar checks.
        if (diff >= 0 && diff < 60 * 1000L) return "刚刚";
        if (diff >= 0 && diff < 60 * 60 * 1000L) return diff / (60 * 1000L) + "分钟前";
        Date date = new Date(millis);
        if (isSameDay(millis, now)) return "今天 " + dateToString(date, "HH:mm");
        // Yesterday means the calendar day of the moment 24 hours before now.
        if (isSameDay(millis, now - 24 * 60 * 60 * 1000L)) return "昨天 " + dateToString(date, "HH:mm");
        Calendar c = Calendar.getInstance();
        int thisYear = c.get(Calendar.YEAR);
        c.setTimeInMillis(millis);
        if (c.get(Calendar.YEAR) == thisYear) return dateToString(date, "MM-dd HH:mm");
        return dateToString(date, "yyyy-MM-dd");
    }

    private static boolean isSameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        // Equal year and day-of-year means the same local calendar day.
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
