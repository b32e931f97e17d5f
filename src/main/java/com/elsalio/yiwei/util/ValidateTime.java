package com.elsalio.yiwei.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Relative times and durations for display.
 */
public class ValidateTime {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * time and now are "yyyy-MM-dd HH:mm:ss" texts (Common.dateFormat1, Common.getTime). Gives
     * "刚刚", "N分钟前", "N小时前" or "N天前" within a week; older times, and texts that do not parse,
     * give dateText.
     */
    public static String getDistanceTime(String time, String now, String dateText) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long diff;
        try {
            Date one = format.parse(time);
            Date two = format.parse(now);
            diff = two.getTime() - one.getTime();
        } catch (ParseException | NullPointerException e) {
            return dateText;
        }
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return dateText;
    }

    /**
     * Whole days from now until endTime (both in milliseconds), rounded down; 0 or less once
     * endTime has passed.
     */
    public static String getDistanceTimeDay(long endTime, long now) {
        return String.valueOf(Math.floorDiv(endTime - now, DAY));
    }

    /**
     * Days left from now until the trial end time (both in milliseconds); a part day counts as a
     * day, and 0 or less means the trial is over.
     */
    public static String getDistanceTimeDay2(long trialTime, long now) {
        long diff = trialTime - now;
        if (diff <= 0) {
            return String.valueOf(diff / DAY);
        }
        return String.valueOf((diff + DAY - 1) / DAY);
    }

    /**
     * Seconds as "mm:ss", or "hh:mm:ss" from one hour on.
     */
    public static String secToTime(int seconds) {
        if (seconds <= 0) {
            return "00:00";
        }
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }
}
