package com.qualatix.yqd_shoppingmall.utils;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Week and month bounds for the BI screens, as "yyyy.MM.dd". offset counts weeks or months from the
 * current one: 0 is this one, -1 the one before. Weeks run Monday to Sunday.
 */
@ModuleAnnotation("APP")
public class DateUtils {

    private static String format(Calendar cal) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(cal.getTime());
    }

    private static Calendar monday(int offset) {
        Calendar cal = Calendar.getInstance();
        int daysFromMonday = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        cal.add(Calendar.DAY_OF_MONTH, -daysFromMonday + offset * 7);
        return cal;
    }

    public static String getNextMonday(int offset) {
        return format(monday(offset));
    }

    public static String getNextSunday(int offset) {
        Calendar cal = monday(offset);
        cal.add(Calendar.DAY_OF_MONTH, 6);
        return format(cal);
    }

    public static String getNextMonthFirst(int offset) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, offset);
        return format(cal);
    }

    public static String getNextMonthEnd(int offset) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.MONTH, offset);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(cal);
    }
}
