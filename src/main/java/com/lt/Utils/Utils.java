/*
 * Stateless static helpers that each stand alone. Numbers and dates are formatted with Locale.US,
 * so digits and separators do not follow the device language, while week day names follow the
 * locale of the screen's context.
 */
package com.lt.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.alibaba.fastjson.JSON;
import com.lt.myapplication.base.MyApplication;

import java.io.File;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Small text, number and date helpers shared by the screens.
 */
public class Utils {

    /**
     * The text, or "" for null, so it can be shown or sent as is.
     */
    public static String isNotNull(String s) {
        // Empty text also maps to "", so callers never receive null.
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * A non-negative number, with or without decimals ("12", "3.5").
     */
    public static boolean isNumber(String s) {
        // Signs and bare dots are rejected, so "-1", ".5" and "1." all fail; \d matches ASCII
        // digits only.
        return !TextUtils.isEmpty(s) && s.matches("\\d+(\\.\\d+)?");
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * At most two decimals and no trailing zeros: 15.0 gives "15", 7.5 gives "7.5".
     */
    public static String doubleToString(double d) {
        // US symbols keep the decimal point a dot on any device; DecimalFormat rounds half-even,
        // so 0.125 gives "0.12".
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(d);
    }

    /**
     * The device's current offset from GMT, e.g. "GMT+08:00".
     */
    public static String getCurrentTimeZone() {
        // getOffset at the current instant includes daylight saving. Example: -12600000 ms is -210
        // minutes; the sign is taken first, and 3 hours 30 minutes then give "GMT-03:30".
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
    }

    /**
     * Formats a time in milliseconds with the pattern.
     */
    public static String getDate2String(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    /**
     * Milliseconds of the date text read with the pattern, or 0 when it cannot be read.
     */
    public static long getString2Date(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            // 0 is also the epoch instant itself, so callers cannot tell a failed parse from that
            // instant.
            return 0;
        }
    }

    public static float getDimen(int resId) {
        // getDimension converts the resource to pixels for the current density and returns a
        // float; it uses the application context, so any screen can call this.
        return MyApplication.getContext().getResources().getDimension(resId);
    }

    /**
     * MIME type from the file's extension, or any type when it is unknown.
     */
    public static String getMIMEType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.US));
        return type == null ? "*/*" : type;
    }

    /**
     * Label of a whole-hour time zone offset, e.g. 8 gives "GMT+8:00" and -5 gives "GMT-5:00".
     */
    public static String getTimer(int offset) {
        // %+d always prints a sign, so 0 gives "GMT+0:00"; only whole hours can be expressed.
        return String.format(Locale.US, "GMT%+d:00", offset);
    }

    /**
     * Name of a week day numbered 1 (Monday) to 7 (Sunday), in the screen's language.
     */
    public static String getWeekDay(Context context, int weekDay) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Calendar numbers Sunday 1 to Saturday 7.
        return DateFormatSymbols.getInstance(locale).getWeekdays()[weekDay % 7 + 1];
    }

    /**
     * The list without repeated rows (rows with the same content), first occurrence kept, in order.
     */
    public static <T> List<T> removeDuplicationByTreeSet(List<T> list) {
        // Rows are compared by their fastjson serialisation, not by equals, so objects whose
        // fields serialise the same count as duplicates; the TreeSet only records the strings
        // already seen.
        TreeSet<String> seen = new TreeSet<>();
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (seen.add(JSON.toJSONString(item))) {
                result.add(item);
            }
        }
        return result;
    }
}
