/*
 * Converts epoch-millisecond timestamps into text: fixed or caller-chosen date patterns, and a
 * relative "N units ago" label built from string resources, using millisecond unit constants that
 * treat a month as 31 days.
 */
package com.dorvirix.games.onebooster.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dorvirix.games.onebooster.R;

import java.text.SimpleDateFormat;

public class TimeUtils {
    public final static long minute = 60 * 1000L;
    public final static long hour = 60 * minute;
    public final static long day = 24 * hour;
    public final static long month = 31 * day;
    private final static long year = 12 * month;

    /**
     * Uses the device's default locale and time zone, so the same instant can print as different
     * dates on different devices.
     */
    public static String getTime(long time) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(time);
    }

    public static String getTimeFormatText(Context context, long date) {
        long diff;
        String format = null;
        // Comparisons are strict and division truncates: 90 minutes gives 1 hour, exactly 24 hours
        // stays in the hour branch as 24, and 47 hours gives 1 day.
        long delta = System.currentTimeMillis() - date;
        if (delta > day) {
            diff = delta / day;
            format = diff > 1
                    ? context.getString(R.string.mine_clean_day_tip2)
                    : context.getString(R.string.mine_clean_day_tip3);
        } else if (delta > hour) {
            diff = delta / hour;
            format = diff > 1
                    ? context.getString(R.string.time_unit_hous)
                    : context.getString(R.string.time_unit_hour);
        } else if (delta > minute) {
            diff = delta / minute;
            format = diff > 1
                    ? context.getString(R.string.time_unit_mins)
                    : context.getString(R.string.time_unit_min);
        } else {
            diff = 0;
        }

        // Reached for deltas of one minute or less, and for future dates whose delta is negative.
        if (TextUtils.isEmpty(format) || diff < 1) {
            return context.getString(R.string.time_just_now);
        }
        return "" + diff + ' ' + format + ' ' + context.getString(R.string.time_ago);
    }

    public static String getTime(long time, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(time);
    }
}
