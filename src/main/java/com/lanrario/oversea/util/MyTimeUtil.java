/*
 * Turns a duration in seconds into years, months, days, hours and minutes, with English or Chinese
 * unit labels chosen by the stored "language" setting.
 */
package com.lanrario.oversea.util;

import com.blankj.utilcode.util.SPUtils;

import java.util.Calendar;

public class MyTimeUtil {
    public static String getDayTime(long timeUnix) {

        long year = Calendar.getInstance().get(Calendar.YEAR);
        // Gregorian leap rule applied to today's calendar year, so the year length depends on the
        // current date, not on the duration.
        boolean isleapYear = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;

        long yearSeconds = isleapYear ? (24 * 60 * 60 * 366) : (24 * 60 * 60 * 365);
        // In a 365-day year, 31,536,000 seconds make one year.
        int years = (int) (timeUnix / yearSeconds);

        // Month and day are what remains of the year and of the month: 3,000,000 seconds gives 1
        // month, 4 days and 17 hours.
        long month = timeUnix % yearSeconds / (24 * 60 * 60 * 30);
        // Months are counted as 30 days each.
        long day = timeUnix % yearSeconds % (24 * 60 * 60 * 30) / (24 * 60 * 60);
        long hour = (timeUnix % (24 * 60 * 60)) / (60 * 60);
        long minute = ((timeUnix % (24 * 60 * 60)) % (60 * 60)) / 60;

        if ("en".equals(SPUtils.getInstance().getString("language"))) {
            if (years > 0) {
                return years + "y," + month + "Mon," + day + "d," + hour + "hr," + minute + "min";
            } else if (month > 0) {
                return month + "Mon," + day + "d," + hour + "hr," + minute + "min";
            } else if (day > 0) {
                // For 90,061 seconds, this gives "1d,1hr,1min"; lower fields that are zero still
                // appear, so 3,600 seconds gives "1hr,0min".
                return day + "d," + hour + "hr," + minute + "min";
            } else if (hour > 0) {
                return hour + "hr," + minute + "min";
            } else if (minute > 0) {
                return minute + "min";
            }

        } else {
            if (years > 0) {
                return years + "年," + month + "月," + day + "天," + hour + "时," + minute + "分";
            } else if (month > 0) {
                return month + "月," + day + "天," + hour + "时," + minute + "分";
            } else if (day > 0) {
                return day + "天," + hour + "时," + minute + "分";
            } else if (hour > 0) {
                return hour + "时," + minute + "分";
            } else if (minute > 0) {
                return minute + "分";
            }
        }

        // Reached for any duration under 60 seconds, zero and negative values included.
        return null;
    }
}
