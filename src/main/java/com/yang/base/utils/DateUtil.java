package com.yang.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and the server's timestamps, which count seconds.
 */
public class DateUtil {

    /**
     * A timestamp in seconds written with the pattern; "" when it is not a number.
     */
    public static String timestampToStr(String timestamp, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(timestamp.trim()) * 1000));
        } catch (Exception e) {
            return "";
        }
    }

    public static String timeStampFormat(String timestamp) {
        return timestampToStr(timestamp, "yyyy-MM-dd HH:mm");
    }

    /**
     * The date text read with the pattern, as a timestamp in seconds; "" when it does not fit.
     */
    public static String date2TimeStamp(String date, String pattern) {
        try {
            return String.valueOf(new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Now, in milliseconds.
     */
    public static String currentTimeStamp2() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * The last day of the month (month counted from 0, as Calendar.MONTH).
     */
    public static Date getSupportEndDayofMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * A duration in seconds as mm:ss, or HH:mm:ss from one hour on.
     */
    public static String getTime(int seconds) {
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s) : String.format(Locale.CHINA, "%02d:%02d", m, s);
    }
}
