/*
 * Converts between Date, "yyyy-MM-dd" text and midnight timestamps in the device's default time
 * zone, using the US locale so that digits stay ASCII.
 */
package com.lt.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as picked in the day pickers ("yyyy-MM-dd").
 */
public class TimeUtils {
    private static final String DAY_PATTERN = "yyyy-MM-dd";

    public static String initCustomTimePickerGetTime(Date date) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.US).format(date);
    }

    /**
     * Milliseconds of 00:00 local time on the given day.
     */
    public static long initCustomTimePickerGetTimeStamp(String time) throws ParseException {
        // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
        // instead of failing; text that does not match the pattern throws ParseException.
        return new SimpleDateFormat(DAY_PATTERN, Locale.US).parse(time).getTime();
    }

    /**
     * Milliseconds of 00:00 local time today.
     */
    public static long getTodayZeroPointTimestamps() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY is used rather than HOUR, so a call made in the afternoon still lands on
        // midnight and not on noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
